// Stand-in for Minecraft's EquipmentAsset marker.
package net.minecraft;

public interface class_10394 {
}

// Stand-in for Minecraft's Enchantment: the value of an enchantment registry entry.
package net.minecraft;

public class class_1887 {
}

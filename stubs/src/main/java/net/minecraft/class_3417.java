// Stand-in for Minecraft's SoundEvents: the two sounds the mod uses.
package net.minecraft;

public class class_3417 {
    public static final class_6880<class_3414> field_21866 =
            new class_6880.class_6883<>(new class_3414(class_2960.method_60655("minecraft", "item.armor.equip_netherite")));
    public static final class_3414 field_38830 =
            new class_3414(class_2960.method_60655("minecraft", "entity.warden.sonic_boom"));
}

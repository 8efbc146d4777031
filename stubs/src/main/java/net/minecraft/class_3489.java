// Stand-in for Minecraft's ItemTags: the armor repair tag the mod uses.
package net.minecraft;

public class class_3489 {
    public static final class_6862<class_1792> field_54064 =
            new class_6862<>(class_7924.field_41197, class_2960.method_60655("minecraft", "repairs_netherite_armor"));
}

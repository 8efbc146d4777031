// Stand-in for Minecraft's EnchantmentHelper.
package net.minecraft;

public class class_1890 {
    public static int method_8203(class_6880<class_1887> enchantment, class_1309 entity) {
        int level = 0;
        // Every armor slot is read here, while Minecraft reads only the slots named in the
        // enchantment's definition.
        for (class_1304 slot : class_1304.values()) {
            level = Math.max(level, entity.method_6118(slot).enchantments.getOrDefault(enchantment, 0));
        }
        return level;
    }
}

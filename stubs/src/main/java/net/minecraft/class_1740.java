// Stand-in for Minecraft's ArmorMaterials: builds the defense map.
package net.minecraft;

import java.util.Map;

public interface class_1740 {
    static Map<class_8051, Integer> method_66345(int boots, int leggings, int chestplate, int helmet, int body) {
        return Map.of(class_8051.field_41937, boots, class_8051.field_41936, leggings,
                class_8051.field_41935, chestplate, class_8051.field_41934, helmet);
    }
}

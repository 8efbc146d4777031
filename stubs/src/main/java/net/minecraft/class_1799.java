// Stand-in for Minecraft's ItemStack: an item and the enchantment levels it carries.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1799 {
    private final class_1792 item;
    final Map<class_6880<class_1887>, Integer> enchantments = new HashMap<>();

    public class_1799(class_1935 item) { this.item = (class_1792) item; }

    public class_1792 method_7909() { return item; }

    public void method_7978(class_6880<class_1887> enchantment, int level) { enchantments.put(enchantment, level); }
}

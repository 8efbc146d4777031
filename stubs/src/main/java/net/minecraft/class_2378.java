// Stand-in for Minecraft's Registry: entries found by key.
package net.minecraft;

import java.util.Optional;

public interface class_2378<T> {
    Optional<class_6880.class_6883<T>> method_46746(class_5321<T> key);

    void add(class_5321<T> key, T entry);

    static <V, T extends V> T method_39197(class_2378<V> registry, class_5321<V> key, T entry) {
        registry.add(key, entry);
        return entry;
    }
}

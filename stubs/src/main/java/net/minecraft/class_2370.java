// Stand-in for Minecraft's SimpleRegistry: holds its entries by key.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

public class class_2370<T> implements class_7922<T> {
    private final Map<class_5321<T>, class_6880.class_6883<T>> entries = new HashMap<>();

    @Override
    public Optional<class_6880.class_6883<T>> method_46746(class_5321<T> key) {
        return Optional.ofNullable(entries.get(key));
    }

    /**
     * A duplicate key silently replaces the entry here, while Minecraft's SimpleRegistry throws on
     * one.
     */
    @Override
    public void add(class_5321<T> key, T entry) { entries.put(key, new class_6880.class_6883<>(entry)); }
}

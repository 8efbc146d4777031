// Stand-in for Minecraft's MutableText: a translation key, its arguments and its formatting.
package net.minecraft;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class class_5250 implements class_2561 {
    public final String key;
    public final Object[] args;
    public final List<class_124> formatting = new ArrayList<>();

    public class_5250(String key, Object... args) {
        this.key = key;
        this.args = args;
    }

    public class_5250 method_27695(class_124... formats) {
        // Formats pile up in the list here, whereas in Minecraft a later color replaces an earlier
        // one.
        formatting.addAll(Arrays.asList(formats));
        return this;
    }

    public class_5250 method_27692(class_124 format) {
        formatting.add(format);
        return this;
    }

    @Override
    public String toString() { return key + Arrays.toString(args) + formatting; }
}

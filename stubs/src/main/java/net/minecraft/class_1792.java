// Stand-in for Minecraft's Item, its Settings builder and its TooltipContext.
package net.minecraft;

import java.util.function.Consumer;

public class class_1792 implements class_1935 {
    public final class_5321<class_1792> key;

    public class_1792(class_1793 settings) { key = settings.key; }

    public void method_67187(class_1799 stack, class_9635 context, class_10712 displayComponent,
            Consumer<class_2561> textConsumer, class_1836 type) {
    }

    public static class class_1793 {
        private class_5321<class_1792> key;

        /**
         * These three return this and drop their arguments, while Minecraft's set the stack size,
         * rarity and armor components.
         */
        public class_1793 method_7889(int maxCount) { return this; }
        public class_1793 method_7894(class_1814 rarity) { return this; }
        public class_1793 method_66332(class_1741 material, class_8051 type) { return this; }

        public class_1793 method_63686(class_5321<class_1792> key) {
            this.key = key;
            return this;
        }
    }

    public interface class_9635 {
    }
}

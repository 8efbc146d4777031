// Stand-in for Minecraft's RegistryEntry and its Reference: a holder of a registry value.
package net.minecraft;

public interface class_6880<T> {
    T value();

    class class_6883<T> implements class_6880<T> {
        private final T value;

        public class_6883(T value) {
            this.value = value;
        }

        @Override
        public T value() {
            return value;
        }
    }
}

// Stand-in for Minecraft's ServerWorld: its time, entities, registries, random, and the sounds and particles played.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Random;

public class class_3218 {
    public long time;
    public final List<class_1297> entities = new ArrayList<>();
    public final List<class_3414> sounds = new ArrayList<>();
    public final List<class_2394> particles = new ArrayList<>();
    private final class_2378<class_1887> enchantments = new class_2370<>();
    private final class_5819 random = new Random()::nextDouble;

    @SuppressWarnings("unchecked")
    public class_5455 method_30349() {
        return new class_5455() {
            @Override
            public <E> class_2378<E> method_30530(class_5321<? extends class_2378<? extends E>> key) {
                if (!key.equals(class_7924.field_41265)) {
                    throw new NoSuchElementException("Missing registry: " + key);
                }
                return (class_2378<E>) enchantments;
            }
        };
    }

    public <T extends class_1297> List<T> method_18467(Class<T> type, class_238 box) {
        return entities.stream().filter(e -> type.isInstance(e) && e.method_5829().intersects(box)).map(type::cast).toList();
    }

    /**
     * Only the sound is kept, whereas Minecraft plays it to nearby players.
     */
    public void method_43128(class_1657 except, double x, double y, double z, class_3414 sound, class_3419 category,
            float volume, float pitch) {
        sounds.add(sound);
    }

    public long method_8510() { return time; }

    public class_5819 method_8409() { return random; }

    /**
     * This returns count, whereas Minecraft returns how many players were sent the particles.
     */
    public <T extends class_2394> int method_65096(T particle, double x, double y, double z, int count, double dx,
            double dy, double dz, double speed) {
        for (int i = 0; i < count; i++) {
            particles.add(particle);
        }
        return count;
    }
}

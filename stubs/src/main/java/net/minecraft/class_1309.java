// Stand-in for Minecraft's LivingEntity: health, equipment, and Fabric's AFTER_DAMAGE after each hit.
package net.minecraft;

import java.util.EnumMap;
import java.util.Map;
import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;

public class class_1309 extends class_1297 {
    public final Map<class_1304, class_1799> equipment = new EnumMap<>(class_1304.class);
    public float health = 20.0f;

    public class_1799 method_6118(class_1304 slot) { return equipment.getOrDefault(slot, new class_1799(null)); }

    @Override
    public boolean method_5805() { return health > 0; }

    @Override
    public void method_64419(class_1282 source, float amount) {
        if (method_5805()) {
            // Unlike Minecraft, armor never lessens the amount, and no hurt cooldown skips quick
            // repeated hits.
            health = Math.max(0, health - amount);
            ServerLivingEntityEvents.AFTER_DAMAGE.invoker().afterDamage(this, source, amount, amount, false);
        }
    }
}

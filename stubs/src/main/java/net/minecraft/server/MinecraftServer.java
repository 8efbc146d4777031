// Stand-in for Minecraft's server: one world and its players; a tick advances the world's time, ages every entity, then fires END_SERVER_TICK.
package net.minecraft.server;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1297;
import net.minecraft.class_3218;
import net.minecraft.class_3324;

public class MinecraftServer {
    public final class_3218 world = new class_3218();
    private final class_3324 playerManager = new class_3324();

    public class_3324 method_3760() { return playerManager; }

    public void tick() {
        world.time++;
        for (class_1297 entity : world.entities) {
            entity.field_6012++;
        }
        ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(this);
    }
}

// The example host: does the part of the game and of Fabric Loader that starts the mod and plays one fight.
package example;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

public class ExampleHost {
    public final MinecraftServer server = new MinecraftServer();
    public final class_3222 player = new class_3222(server.world);
    public final class_1309 near = new class_1309();
    public final class_1309 far = new class_1309();

    /**
     * Registers the enchantment (namespace:path, or null) if the mod's data holds it, and puts into the
     * world a player wearing the four pieces, each with that enchantment's level, and mobs 2 and 10 blocks away.
     */
    public ExampleHost(String enchantment, int level) {
        class_2378<class_1887> enchantments = server.world.method_30349().method_30530(class_7924.field_41265);
        Optional<class_6880.class_6883<class_1887>> holder = Optional.empty();
        if (enchantment != null) {
            String[] id = enchantment.split(":", 2);
            // Only the data file's presence is checked, and an empty class_1887 is registered.
            // Minecraft instead builds each enchantment from its JSON in the data pack, so nothing
            // in that file takes effect here.
            if (ExampleHost.class.getClassLoader().getResource("data/" + id[0] + "/enchantment/" + id[1] + ".json") != null) {
                class_5321<class_1887> key = class_5321.method_29179(class_7924.field_41265, class_2960.method_60655(id[0], id[1]));
                class_2378.method_39197(enchantments, key, new class_1887());
                holder = enchantments.method_46746(key);
            } else {
                System.out.println("Unknown enchantment " + enchantment + ", going on without it");
            }
        }
        String[] pieces = {"helmet", "chestplate", "leggings", "boots"};
        for (int i = 0; i < pieces.length; i++) {
            class_1799 stack = new class_1799(item("vibration_" + pieces[i]));
            holder.ifPresent(h -> stack.method_7978(h, level));
            player.equipment.put(class_1304.values()[i], stack);
        }
        near.pos = new class_243(2, 0, 0);
        far.pos = new class_243(10, 0, 0);
        server.world.entities.addAll(List.of(player, near, far));
        server.method_3760().method_14571().add(player);
    }

    /** The mod's item registered under vibration:path. */
    public static class_1792 item(String path) {
        return class_7923.field_41178.method_46746(class_5321.method_29179(class_7924.field_41197,
                class_2960.method_60655("vibration", path))).orElseThrow().value();
    }

    /** The near mob hits the player for 1 damage. */
    public void hit() {
        player.method_64419(new class_1282(), 1.0f);
    }

    /** The player sneaks or stops sneaking, and the server ticks. */
    public void sneak(boolean sneaking) {
        player.sneaking = sneaking;
        server.tick();
    }

    public void disconnect() {
        ServerPlayConnectionEvents.DISCONNECT.invoker().onPlayDisconnect(new class_3244(player), server);
    }

    public static List<class_2561> tooltip(class_1799 stack) {
        List<class_2561> lines = new ArrayList<>();
        stack.method_7909().method_67187(stack, new class_1792.class_9635() {}, new class_10712(), lines::add, new class_1836() {});
        return lines;
    }

    /** Loads the object that fabric.mod.json names for the entrypoint, through INSTANCE as the kotlin adapter does. */
    public static Object entrypoint(String name) throws IOException, ReflectiveOperationException {
        ClassLoader loader = ExampleHost.class.getClassLoader();
        try (InputStream in = loader.getResourceAsStream("fabric.mod.json")) {
            // Fabric Loader parses the whole JSON and also accepts an entry written as a bare
            // class-name string. This pattern finds only the first entry written as an object with
            // a value field, and a bare string ends in the IllegalStateException below.
            Matcher m = Pattern.compile("\"" + Pattern.quote(name) + "\"\\s*:\\s*\\[\\s*\\{[^}]*\"value\"\\s*:\\s*\"([^\"]+)\"")
                    .matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            if (!m.find()) {
                throw new IllegalStateException("fabric.mod.json names no " + name + " entrypoint");
            }
            // Only a class with a public static INSTANCE field loads here. The Kotlin adapter also
            // constructs plain classes, but such an entrypoint throws NoSuchFieldException in this
            // host.
            return Class.forName(m.group(1), true, loader).getField("INSTANCE").get(null);
        }
    }

    /** Arguments: hits taken (5 if none), then an enchantment id and its level (1 if none). */
    public static void main(String[] args) throws Exception {
        ((ModInitializer) entrypoint("main")).onInitialize();
        FabricItemGroupEntries combat = new FabricItemGroupEntries();
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).invoker().modifyEntries(combat);
        combat.entries.forEach(item -> System.out.println("Combat group: " + ((class_1792) item).key.value()));

        ExampleHost host = new ExampleHost(args.length > 1 ? args[1] : null, args.length > 2 ? Integer.parseInt(args[2]) : 1);
        class_3218 world = host.server.world;
        for (int i = 1; i <= (args.length > 0 ? Integer.parseInt(args[0]) : 5); i++) {
            host.hit();
            System.out.println("Hit " + i + ": " + host.player.messages);
            host.player.messages.clear();
        }
        for (boolean sneaking : new boolean[] {true, false, true}) {
            host.sneak(sneaking);
            System.out.printf("%s: %s%n  near mob %s %s, far mob %s %s%n  sounds %s, particles %d%n", sneaking ? "Sneak" : "Release",
                    host.player.messages, host.near.health, host.near.method_18798(), host.far.health, host.far.method_18798(),
                    world.sounds, world.particles.size());
            host.player.messages.clear();
            world.sounds.clear();
            world.particles.clear();
        }
        tooltip(host.player.method_6118(class_1304.field_6169)).forEach(line -> System.out.println("Tooltip: " + line));
        host.disconnect();
        Object armor = Class.forName("vibration.mod.VibrationArmorItem").getField("Companion").get(null);
        System.out.println("Hit count after disconnect: "
                + armor.getClass().getMethod("getHitCount", UUID.class).invoke(armor, host.player.method_5667()));
    }
}

/*
 * Checks start-up against the example host. Once Vibration.onInitialize has run, the four
 * vibration armor pieces must resolve to VibrationArmorItem, and the listeners on the
 * class_7706.field_40202 group's modifyEntries event must add exactly those items in helmet,
 * chestplate, leggings, boots order. Each entrypoint named in fabric.mod.json must also load as
 * the Fabric interface for its role.
 */
package vibration.mod

import example.ExampleHost
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertIs
import net.fabricmc.api.ClientModInitializer
import net.fabricmc.api.ModInitializer
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents
import net.minecraft.class_7706

/**
 * The loader initializes the mod once per game, and its listeners stay registered, so every test
 * reads this to initialize it once per run.
 */
val started: Unit by lazy { Vibration.onInitialize() }

class StartTest {
    @Test
    fun registersTheFourPiecesAndAddsThemToTheCombatGroup() {
        started
        val pieces = listOf("vibration_helmet", "vibration_chestplate", "vibration_leggings", "vibration_boots").map(ExampleHost::item)
        pieces.forEach { assertIs<VibrationArmorItem>(it) }
        // A fresh list receives only what the registered listeners add, so assertEquals checks
        // both the items and their order; a second initialization would show up here as each piece
        // listed twice.
        val combat = FabricItemGroupEntries()
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).invoker().modifyEntries(combat)
        assertEquals(pieces, combat.entries)
    }

    @Test
    fun eachEntrypointInFabricModJsonLoadsAsItsFabricType() {
        assertIs<ModInitializer>(ExampleHost.entrypoint("main"))
        assertIs<ClientModInitializer>(ExampleHost.entrypoint("client"))
        assertIs<DataGeneratorEntrypoint>(ExampleHost.entrypoint("fabric-datagen"))
    }
}

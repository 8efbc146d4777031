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
import net.minecraft.class_2960
import net.minecraft.class_5321
import net.minecraft.class_7706
import net.minecraft.class_7923
import net.minecraft.class_7924

/**
 * The loader initializes the mod once per game, and its listeners stay registered, so every test
 * reads this to initialize it once per run.
 */
val started: Unit by lazy { Vibration.onInitialize() }

class StartTest {
    @Test
    fun registersTheFourPiecesAndAddsThemToTheCombatGroup() {
        started
        val pieces = listOf("vibration_helmet", "vibration_chestplate", "vibration_leggings", "vibration_boots").map {
            class_7923.field_41178.method_46746(class_5321.method_29179(class_7924.field_41197, class_2960.method_60655("vibration", it)))
                .get().value()
        }
        pieces.forEach { assertIs<VibrationArmorItem>(it) }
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

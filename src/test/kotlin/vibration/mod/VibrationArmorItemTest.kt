/*
 * Drives VibrationArmorItem through ExampleHost, where hit() deals 1 damage to a player wearing
 * the full set and sneak() sets sneaking and ticks the server once. The tests read the hit count
 * stored per player UUID and the last message sent to the player. They cover which hits count, the
 * plain wave released by sneaking, the resonance and charge enchantments, clearing on disconnect,
 * and the tooltip's first lines.
 */
package vibration.mod

import example.ExampleHost
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertTrue
import net.minecraft.class_1282
import net.minecraft.class_1304
import net.minecraft.class_1799
import net.minecraft.class_5250

class VibrationArmorItemTest {
    /**
     * Reads started first because ExampleHost looks the four pieces up in the item registry, and
     * that lookup throws until the mod has registered them.
     */
    private fun host(enchantment: String? = null, level: Int = 1) = started.let { ExampleHost(enchantment, level) }

    private val ExampleHost.hits get() = VibrationArmorItem.getHitCount(player.method_5667())

    private fun ExampleHost.assertMessage(key: String, vararg args: Any) {
        val message = player.messages.last() as class_5250
        assertEquals("item.vibration.vibration_armor.$key", message.key)
        assertEquals(args.toList(), message.args.toList())
    }

    @Test
    fun hitsCountOnlyForAPlayerInTheFullSetTakingDamage() {
        val host = host()
        repeat(4) { host.hit() }
        // Four hits of five: the energy message carries the count and then the threshold, and the
        // fifth hit switches it to ready.
        host.assertMessage("energy", 4, 5)
        host.hit()
        host.assertMessage("ready")

        // Each case gets its own host and none may count: boots taken off, zero damage, and a mob
        // wearing the player's four stacks.
        val partial = host().apply { player.equipment.remove(class_1304.field_6166); hit() }
        val unhurt = host().apply { player.method_64419(class_1282(), 0f) }
        val mob = host().apply { near.equipment.putAll(player.equipment); near.method_64419(class_1282(), 1f) }
        assertEquals(listOf(0, 0, 0), listOf(partial.hits, unhurt.hits, VibrationArmorItem.getHitCount(mob.near.method_5667())))
        assertTrue(partial.player.messages.isEmpty())

        val capped = host("vibration:vibration_resonance", 1).apply { repeat(16) { hit() } }
        assertEquals(15, capped.hits)
    }

    @Test
    fun sneakReleasesOneShockwaveAtTheMobsAround() {
        val host = host().apply { repeat(5) { hit() } }
        host.sneak(true)
        // The near mob sits 2 blocks along x from the player, so it must gain positive x velocity
        // and lose 2 health. The mob 10 blocks away stays at 20, and the player stays at 15 after
        // five 1-point hits.
        assertTrue(host.near.method_18798().field_1352 > 0)
        assertEquals(18f, host.near.health)
        assertFalse(host.far.field_6037 || host.player.field_6037)
        assertEquals(listOf(20f, 15f), listOf(host.far.health, host.player.health))
        assertEquals(0, host.hits)
        host.assertMessage("released")
        assertEquals(15, host.server.world.particles.size)
        repeat(3) { host.sneak(true) }
        assertEquals(1, host.server.world.sounds.size)
    }

    @Test
    fun resonanceSpendsOneChargeAPressWithACooldown() {
        // Twelve hits at 5 per wave give 2 charges. Each accepted press spends 5, taking the count
        // from 12 to 7 to 2. The press right after the first is refused as cooldown until 60 ticks
        // have passed.
        val host = host("vibration:vibration_resonance", 1).apply { repeat(12) { hit() } }
        host.assertMessage("resonance_ready", 2)
        // The first press comes at time 0, before any wave was recorded.
        host.player.sneaking = true
        VibrationArmorItem.checkSneak(host.player)
        assertEquals(7, host.hits)
        host.sneak(false)
        host.sneak(true)
        host.assertMessage("cooldown")
        assertEquals(7, host.hits)
        host.sneak(false)
        repeat(60) { host.server.tick() }
        host.sneak(true)
        assertEquals(2, host.hits)
        // A respawned player is a new entity whose age starts again at 0.
        host.player.field_6012 = 0
        // Sixty idle ticks, then three hits taking the count from 2 to 5, must be enough for a
        // plain release even with the age reset.
        repeat(60) { host.sneak(false) }
        repeat(3) { host.hit() }
        host.sneak(true)
        host.assertMessage("released")
    }

    @Test
    fun chargeSpendsAllTheEnergyForAStrongerWave() {
        val host = host("vibration:vibration_charge", 2).apply { repeat(10) { hit() } }
        host.assertMessage("charge_ready", 50)
        host.sneak(true)
        // The near mob should end at about 16.33 health, a loss of about 3.67, where the plain
        // wave takes 2.
        assertEquals(20f - 2f * 2.75f / 1.5f, host.near.health, 1e-4f)
        assertEquals(0, host.hits)
    }

    @Test
    fun disconnectClearsTheCount() {
        val host = host().apply { repeat(3) { hit() } }
        host.disconnect()
        assertEquals(0, host.hits)
    }

    @Test
    fun tooltipStartsWithTheLore() {
        val lines = ExampleHost.tooltip(class_1799(ModItems.VIBRATION_HELMET)).map { (it as class_5250).key }
        assertEquals(listOf("lore1", "lore2").map { "item.vibration.vibration_armor.$it" }, lines.take(2))
    }
}

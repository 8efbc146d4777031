/*
 * Tracks hit energy for each player wearing this armor and, when the player starts sneaking,
 * releases an area shockwave that pushes and damages nearby living entities. All state lives in
 * the companion's three UUID-keyed maps, which every instance shares. incrementHits adds energy on
 * each hit. checkSneak compares the current sneak flag with the stored one and, when energy and
 * the full set are present, calls triggerShockwave and then spends energy; clearPlayer drops a
 * player's entries. Resonance spends one share of energy per release and is held back by a
 * cooldown, while charge or no enchantment spends all of it, and resonance wins when both levels
 * are above zero.
 */
package vibration.mod

import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.function.Consumer
import kotlin.math.max

import net.minecraft.class_10712
import net.minecraft.class_124
import net.minecraft.class_1304
import net.minecraft.class_1309
import net.minecraft.class_1657
import net.minecraft.class_1792
import net.minecraft.class_1799
import net.minecraft.class_1836
import net.minecraft.class_2561
import net.minecraft.class_3222
import net.minecraft.class_3417
import net.minecraft.class_3419
import net.minecraft.class_2398

/**
 * 振感套甲
 *
 * 机制：
 * - 佩戴者每次命中累计一层能量，上限由附魔等级决定
 * - 佩戴全套且能量充足时，按下潜行对周围生物释放范围冲击，击退并造成伤害
 * - 共鸣附魔：每次只消耗一份能量，但有冷却
 * - 蓄力附魔：一次耗尽全部能量，能量越多冲击越强
 */
class VibrationArmorItem(properties: class_1792.class_1793) : class_1792(properties) {

    companion object {
        private const val BASE_HITS_REQUIRED: Int = 5  // 每次释放所需命中次数
        private const val BASE_SHOCKWAVE_RADIUS: Double = 4.0  // AOE 半径（方块）
        private const val BASE_SHOCKWAVE_STRENGTH: Double = 1.5
        private const val MAX_CHARGE_STRENGTH: Double = 4.0

        /**
         * Sixty ticks, compared against world tick differences in isOnCooldown.
         */
        private const val COOLDOWN_TICKS: Long = 20 * 3

        /**
         * Energy per player, capped in incrementHits and reduced in checkSneak; a missing key
         * reads as 0.
         */
        private val hitCounts: ConcurrentHashMap<UUID, Int> = ConcurrentHashMap()
        /**
         * Sneak flag seen on the previous checkSneak call, so a release happens only when sneaking
         * starts.
         */
        private val wasSneaking: ConcurrentHashMap<UUID, Boolean> = ConcurrentHashMap()
        /**
         * World tick of the player's latest shockwave; it is written on every release but read
         * only on the resonance path.
         */
        private val lastShockwaveTick: ConcurrentHashMap<UUID, Long> = ConcurrentHashMap()

        fun getHitCount(playerUuid: UUID): Int = hitCounts.getOrDefault(playerUuid, 0)

        /**
         * True only when all four listed equipment slots hold an item of this class.
         */
        fun hasFullSet(player: class_1657): Boolean {
            return player.method_6118(class_1304.field_6169).method_7909() is VibrationArmorItem &&
                    player.method_6118(class_1304.field_6174).method_7909() is VibrationArmorItem &&
                    player.method_6118(class_1304.field_6172).method_7909() is VibrationArmorItem &&
                    player.method_6118(class_1304.field_6166).method_7909() is VibrationArmorItem
        }

        fun incrementHits(player: class_3222) {
            val uuid = player.method_5667()
            val resonanceLevel = ModEnchantments.getEnchantmentLevel(player, ModEnchantments.VIBRATION_RESONANCE)
            val chargeLevel = ModEnchantments.getEnchantmentLevel(player, ModEnchantments.VIBRATION_CHARGE)
            // The cap follows whichever of the two enchantments is higher, so either one raises
            // it.
            val enchantLevel = maxOf(resonanceLevel, chargeLevel)
            val maxHits = ModEnchantments.getMaxHits(enchantLevel)
            // Adding before capping holds the count at maxHits once full; with a cap of 10, a hit
            // at 10 stays 10.
            val current = (hitCounts.getOrDefault(uuid, 0) + 1).coerceAtMost(maxHits)
            hitCounts[uuid] = current

            // Whole shares stored, by integer division: 12 hits give 2 and 4 hits give 0.
            val chargesAvailable = current / BASE_HITS_REQUIRED

            // Only the status text differs between branches, and resonance is tested first.
            when {
                resonanceLevel > 0 -> {
                    if (chargesAvailable > 0) {
                        val text = class_2561.method_43469(
                            "item.vibration.vibration_armor.resonance_ready", chargesAvailable
                        ).method_27695(class_124.field_1060, class_124.field_1067)
                        player.method_7353(text, true)
                    } else {
                        player.method_7353(
                            class_2561.method_43469("item.vibration.vibration_armor.energy", current, BASE_HITS_REQUIRED)
                                .method_27692(class_124.field_1065),
                            true
                        )
                    }
                }
                chargeLevel > 0 -> {
                    if (current >= BASE_HITS_REQUIRED) {
                        // Fullness as a truncated whole percent; 10 of 20 hits gives 50.
                        val powerPercent = ((current.toFloat() / maxHits) * 100).toInt()
                        val text = class_2561.method_43469(
                            "item.vibration.vibration_armor.charge_ready", powerPercent
                        ).method_27695(class_124.field_1061, class_124.field_1067)
                        player.method_7353(text, true)
                    } else {
                        player.method_7353(
                            class_2561.method_43469("item.vibration.vibration_armor.energy", current, BASE_HITS_REQUIRED)
                                .method_27692(class_124.field_1065),
                            true
                        )
                    }
                }
                else -> {
                    if (current >= BASE_HITS_REQUIRED) {
                        val text = class_2561.method_43471("item.vibration.vibration_armor.ready")
                            .method_27695(class_124.field_1060, class_124.field_1067)
                        player.method_7353(text, true)
                    } else {
                        player.method_7353(
                            class_2561.method_43469("item.vibration.vibration_armor.energy", current, BASE_HITS_REQUIRED)
                                .method_27692(class_124.field_1065),
                            true
                        )
                    }
                }
            }
        }

        /**
         * Checks only the stored count, not the armor or the enchantments.
         */
        fun isCharged(player: class_1657): Boolean {
            val uuid = player.method_5667()
            return getHitCount(uuid) >= BASE_HITS_REQUIRED
        }

        /**
         * With a release stamped at tick 100, the cooldown holds through tick 159 and ends at 160.
         */
        private fun isOnCooldown(player: class_3222): Boolean {
            val uuid = player.method_5667()
            // With no recorded shockwave there is no cooldown.
            val lastTick = lastShockwaveTick[uuid] ?: return false
            return player.method_51469().method_8510() - lastTick < COOLDOWN_TICKS
        }

        /**
         * Pushes and damages the nearby entities, then plays a sound, spawns particles, stamps the
         * release tick and notifies the player; it leaves the energy count alone, and callers
         * reduce it afterwards.
         */
        fun triggerShockwave(player: class_3222, strengthMultiplier: Double = BASE_SHOCKWAVE_STRENGTH) {
            val world = player.method_51469()
            val playerPos = player.method_73189()

            // The search area is the player's bounding box grown by the radius on each side, so it
            // is a box rather than a sphere; the wearer and entities that are not alive are
            // filtered out.
            val affectedEntities = world.method_18467(
                class_1309::class.java,
                player.method_5829().method_1014(BASE_SHOCKWAVE_RADIUS)
            ).filter { it != player && it.method_5805() }

            for (entity in affectedEntities) {
                val offset = entity.method_73189().method_1020(playerPos)
                // The push points away from the wearer. Horizontal parts scale with strength, the
                // vertical part uses a fixed 0.5, and the result is added to the entity's existing
                // velocity.
                val knockback = offset.method_1029().method_18805(strengthMultiplier, 0.5, strengthMultiplier)
                entity.method_18799(entity.method_18798().method_1019(knockback))
                entity.field_6037 = true

                // Damage scales linearly from 2 at base strength; a strength of 2.75 gives about
                // 3.67.
                val baseDamage = (2.0f * (strengthMultiplier / BASE_SHOCKWAVE_STRENGTH)).toFloat()
                entity.method_64419(player.method_48923().method_48821(player), baseDamage)
            }

            // 音效
            world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                class_3417.field_38830,
                class_3419.field_15248,
                (0.4f + (strengthMultiplier / MAX_CHARGE_STRENGTH * 0.4f)).toFloat(),
                (1.4f - (strengthMultiplier / MAX_CHARGE_STRENGTH * 0.4f)).toFloat())

            // 粒子
            val random = world.method_8409()
            // Base strength gives 10 + 5.625, which is 15. Maximum strength gives 25.
            val particleCount = (10 + (strengthMultiplier / MAX_CHARGE_STRENGTH * 15)).toInt()
            for (i in 0 until particleCount) {
                // Particles fall in a square twice the radius wide, centred on the player, and up
                // to 2 blocks above the player's position.
                val px = playerPos.field_1352 + (random.method_43058() - 0.5) * BASE_SHOCKWAVE_RADIUS * 2
                val py = playerPos.field_1351 + random.method_43058() * 2.0
                val pz = playerPos.field_1350 + (random.method_43058() - 0.5) * BASE_SHOCKWAVE_RADIUS * 2
                world.method_65096(
                    class_2398.field_38908,
                    px, py, pz, 1, 0.0, 0.0, 0.0, 0.0
                )
            }

            // Stamped on every kind of release, although only resonance checks it.
            lastShockwaveTick[player.method_5667()] = world.method_8510()

            val finalText = class_2561.method_43471("item.vibration.vibration_armor.released")
                .method_27695(class_124.field_1061, class_124.field_1067)
            player.method_7353(finalText, true)
        }

        /**
         * Acts only when one call sees sneaking after a call that did not, so holding sneak
         * releases once. The stored flag is updated on every call, even when nothing fires.
         */
        fun checkSneak(player: class_3222) {
            val uuid = player.method_5667()
            val sneakingNow = player.method_5715()
            val wasSneakingBefore = wasSneaking.getOrDefault(uuid, false)

            if (sneakingNow && !wasSneakingBefore) {
                if (isCharged(player) && hasFullSet(player)) {
                    val resonanceLevel = ModEnchantments.getEnchantmentLevel(player, ModEnchantments.VIBRATION_RESONANCE)
                    val chargeLevel = ModEnchantments.getEnchantmentLevel(player, ModEnchantments.VIBRATION_CHARGE)

                    if (resonanceLevel > 0) {
                        if (!isOnCooldown(player)) {
                            // Resonance spends one share, so 12 stored hits leave 7.
                            triggerShockwave(player, BASE_SHOCKWAVE_STRENGTH)
                            val remaining = hitCounts.getOrDefault(uuid, 0) - BASE_HITS_REQUIRED
                            hitCounts[uuid] = max(0, remaining)
                        } else {
                            player.method_7353(
                                class_2561.method_43471("item.vibration.vibration_armor.cooldown")
                                    .method_27692(class_124.field_1080),
                                true
                            )
                        }
                    } else if (chargeLevel > 0) {
                        // 蓄力：累计能量越多，冲击越强
                        val hits = hitCounts.getOrDefault(uuid, 0)
                        val maxHits = ModEnchantments.getMaxHits(chargeLevel)
                        // Strength runs from 1.5 to 4.0 by fullness: 10 of 20 hits gives 1.5 + 2.5
                        // × 0.5 = 2.75.
                        val ratio = hits.toDouble() / maxHits
                        val strength = BASE_SHOCKWAVE_STRENGTH + (MAX_CHARGE_STRENGTH - BASE_SHOCKWAVE_STRENGTH) * ratio
                        triggerShockwave(player, strength)
                        // Charge and the plain case both empty the count after releasing.
                        hitCounts[uuid] = 0
                    } else {
                        triggerShockwave(player, BASE_SHOCKWAVE_STRENGTH)
                        hitCounts[uuid] = 0
                    }
                }
            }
            // Stored after the check, so the next call compares against this one.
            wasSneaking[uuid] = sneakingNow
        }

        /**
         * Removes all three entries, so a returning UUID starts with no energy, no sneak history
         * and no cooldown.
         */
        fun clearPlayer(playerUuid: UUID) {
            hitCounts.remove(playerUuid)
            wasSneaking.remove(playerUuid)
            lastShockwaveTick.remove(playerUuid)
        }
    }

    /**
     * Adds two lore lines before whatever the superclass appends to the tooltip.
     */
    override fun method_67187(
        stack: class_1799,
        context: class_1792.class_9635,
        tooltipDisplay: class_10712,
        consumer: Consumer<class_2561>,
        tooltipFlag: class_1836
    ) {
        consumer.accept(class_2561.method_43471("item.vibration.vibration_armor.lore1")
            .method_27692(class_124.field_1064))
        consumer.accept(class_2561.method_43471("item.vibration.vibration_armor.lore2")
            .method_27692(class_124.field_1080))
        super.method_67187(stack, context, tooltipDisplay, consumer, tooltipFlag)
    }
}

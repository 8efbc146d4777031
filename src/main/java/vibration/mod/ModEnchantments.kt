/*
 * Holds the keys for two mod enchantments under Vibration.MOD_ID, reads a player's level of one of
 * them, and maps a Vibration Resonance level to a hit limit.
 */
package vibration.mod

import net.minecraft.class_1887
import net.minecraft.class_1890
import net.minecraft.class_2960
import net.minecraft.class_3222
import net.minecraft.class_5321
import net.minecraft.class_6880
import net.minecraft.class_7924

object ModEnchantments {
    val VIBRATION_RESONANCE: class_5321<class_1887> = class_5321.method_29179(
        class_7924.field_41265,
        class_2960.method_60655(Vibration.MOD_ID, "vibration_resonance")
    )
    
    val VIBRATION_CHARGE: class_5321<class_1887> = class_5321.method_29179(
        class_7924.field_41265,
        class_2960.method_60655(Vibration.MOD_ID, "vibration_charge")
    )
    
    fun getEnchantmentLevel(player: class_3222, key: class_5321<class_1887>): Int {
        val registry = player.method_51469().method_30349().method_30530(class_7924.field_41265)
        // If the key is not in the registry, the level is 0 and no exception is thrown.
        val holder: class_6880<class_1887> = registry.method_46746(key).orElse(null) ?: return 0
        return class_1890.method_8203(holder, player)
    }
    
    /**
     * Returns the max hits for the given Vibration Resonance level.
     * Level 0: 5 hits, Level 1: 15 hits, Level 2: 20 hits, Level 3 and above: 30 hits
     */
    fun getMaxHits(enchantmentLevel: Int): Int {
        // Only 0, 1 and 2 have their own branches. Any other value, negative ones included, falls
        // to else: level 5 gives 30, and so does level -1.
        return when (enchantmentLevel) {
            0 -> 5
            1 -> 15
            2 -> 20
            else -> 30
        }
    }
}

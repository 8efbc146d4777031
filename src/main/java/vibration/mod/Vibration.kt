/*
 * Mod entry point. It initializes the items, adds the four armor pieces to a creative tab, and
 * connects three server events to VibrationArmorItem. Damage events count hits for players wearing
 * the full set, and each server tick passes full-set players to the sneak check. On disconnect,
 * that player's stored state is cleared.
 */
package vibration.mod

import net.fabricmc.api.ModInitializer
import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents
import net.minecraft.class_3222
import net.minecraft.class_7706
import org.slf4j.Logger
import org.slf4j.LoggerFactory

/**
 * Vibration Mod - Main mod class
 */
object Vibration : ModInitializer {
    const val MOD_ID = "vibration"

    val logger: Logger = LoggerFactory.getLogger(MOD_ID)

    override fun onInitialize() {
        logger.info("Initializing Vibration Mod")
        
        // Forces item registration here, during initialization, rather than on first use from an
        // event.
        ModItems.init()
        
        // Add items to creative menu
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).register { entries ->
            entries.method_45421(ModItems.VIBRATION_HELMET)
            entries.method_45421(ModItems.VIBRATION_CHESTPLATE)
            entries.method_45421(ModItems.VIBRATION_LEGGINGS)
            entries.method_45421(ModItems.VIBRATION_BOOTS)
        }
        
        // Register damage tracking for vibration armor
        ServerLivingEntityEvents.AFTER_DAMAGE.register { entity, source, baseDamage, damageTakenAmount, blocked ->
            if (entity is class_3222 && damageTakenAmount > 0) {
                if (VibrationArmorItem.hasFullSet(entity)) {
                    VibrationArmorItem.incrementHits(entity)
                }
            }
        }
        
        // Register player tick for crouch detection
        ServerTickEvents.END_SERVER_TICK.register { server ->
            for (player in server.method_3760().method_14571()) {
                // This check runs every tick for every player the server lists, so checkSneak only
                // ever receives players wearing all four pieces.
                if (VibrationArmorItem.hasFullSet(player)) {
                    VibrationArmorItem.checkSneak(player)
                }
            }
        }
        
        // Clean up state when player disconnects
        ServerPlayConnectionEvents.DISCONNECT.register { handler, server ->
            VibrationArmorItem.clearPlayer(handler.field_14140.method_5667())
        }
        
        logger.info("Vibration Mod initialized")
    }
}

/*
 * Registers four armor items of the VIBRATION material, one for each equipment slot, each built as
 * a VibrationArmorItem through the shared register helper. The registrations run in declaration
 * order when the object is first initialized. Calling init() is enough to trigger that.
 */
package vibration.mod

import net.minecraft.class_1792
import net.minecraft.class_1814
import net.minecraft.class_2378
import net.minecraft.class_2960
import net.minecraft.class_5321
import net.minecraft.class_7923
import net.minecraft.class_7924
import net.minecraft.class_8051

object ModItems {
    val VIBRATION_HELMET: class_1792 = register("vibration_helmet") { settings ->
        VibrationArmorItem(
            settings.method_7889(1)
                .method_7894(class_1814.field_8903)
                .method_66332(ModArmorMaterials.VIBRATION, class_8051.field_41934)
        )
    }
    
    val VIBRATION_CHESTPLATE: class_1792 = register("vibration_chestplate") { settings ->
        VibrationArmorItem(
            settings.method_7889(1)
                .method_7894(class_1814.field_8903)
                .method_66332(ModArmorMaterials.VIBRATION, class_8051.field_41935)
        )
    }
    
    val VIBRATION_LEGGINGS: class_1792 = register("vibration_leggings") { settings ->
        VibrationArmorItem(
            settings.method_7889(1)
                .method_7894(class_1814.field_8903)
                .method_66332(ModArmorMaterials.VIBRATION, class_8051.field_41936)
        )
    }
    
    val VIBRATION_BOOTS: class_1792 = register("vibration_boots") { settings ->
        VibrationArmorItem(
            settings.method_7889(1)
                .method_7894(class_1814.field_8903)
                .method_66332(ModArmorMaterials.VIBRATION, class_8051.field_41937)
        )
    }
    
    /**
     * Derives the id, key and settings from one name, so each item is built with settings that
     * already carry the key it is registered under.
     */
    private fun register(name: String, factory: (class_1792.class_1793) -> class_1792): class_1792 {
        val id = class_2960.method_60655(Vibration.MOD_ID, name)
        val key = class_5321.method_29179(class_7924.field_41197, id)
        val settings = class_1792.class_1793().method_63686(key)
        val item = factory(settings)
        // Returns the registered item, which each field then stores.
        return class_2378.method_39197(class_7923.field_41178, key, item)
    }
    
    /**
     * Logging is its only work, but calling it forces the object's initializer to run, and that
     * registers the four items.
     */
    fun init() {
        Vibration.logger.info("Vibration items registered")
    }
}

/*
 * Builds one armor material, VIBRATION, which ModItems assigns to all four vibration armor pieces.
 */
package vibration.mod

import net.minecraft.class_10191
import net.minecraft.class_10394
import net.minecraft.class_1740
import net.minecraft.class_1741
import net.minecraft.class_2960
import net.minecraft.class_3417
import net.minecraft.class_3489
import net.minecraft.class_5321

object ModArmorMaterials {
    private val VIBRATION_ASSET_KEY: class_5321<class_10394>

    val VIBRATION: class_1741

    init {
        VIBRATION_ASSET_KEY = class_5321.method_29179(
            class_10191.field_55214,
            class_2960.method_60655(Vibration.MOD_ID, "vibration")
        )

        // VIBRATION_ASSET_KEY is assigned first because the material takes it as its last
        // constructor argument.
        VIBRATION = class_1741(
            37,
            class_1740.method_66345(3, 6, 8, 3, 11),
            15,
            class_3417.field_21866,
            3.0f,
            0.1f,
            class_3489.field_54064,
            VIBRATION_ASSET_KEY
        )
    }
}

/*
 * Data-generation entry point, limited to the client environment; its onInitializeDataGenerator is
 * empty and adds no providers.
 */
package vibration.mod

import net.fabricmc.api.EnvType
import net.fabricmc.api.Environment
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator

/**
 * Fabric 数据生成入口（客户端侧）
 */
@Environment(EnvType.CLIENT)
object VibrationDataGenerator : DataGeneratorEntrypoint {

    override fun onInitializeDataGenerator(fabricDataGenerator: FabricDataGenerator) {
    }
}

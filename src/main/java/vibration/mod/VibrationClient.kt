/*
 * Client entry point whose onInitializeClient body is empty, so it registers nothing at start-up.
 */
package vibration.mod

import net.fabricmc.api.ClientModInitializer
import net.fabricmc.api.EnvType
import net.fabricmc.api.Environment

/**
 * 振感客户端初始化入口
 */
@Environment(EnvType.CLIENT)
object VibrationClient : ClientModInitializer {

    override fun onInitializeClient() {
    }
}

package vibration.mod

/**
 * The loader initializes the mod once per game, and its listeners stay registered, so every test
 * reads this to initialize it once per run.
 */
val started: Unit by lazy { Vibration.onInitialize() }

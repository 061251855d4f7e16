/*
 * The purchases layer's shared entry: whether it is configured, the configured instance, and
 * configure, which makes the instance from a configuration.
 */
package app.purchases2

import purchases.PurchasesSettings

object PurchasesCompanion {
    /** The configured purchases layer: its orchestrator holds the configuration. */
    class Instance(val orchestrator: Orchestrator)

    class Orchestrator(private val configuration: PurchasesSettings) {
        fun getCurrentConfiguration(): PurchasesSettings = configuration
    }

    @Volatile
    private var instance: Instance? = null

    @JvmStatic
    fun isConfigured(): Boolean = instance != null

    @JvmStatic
    fun getSharedInstance(): Instance = instance
        ?: throw IllegalStateException("There is no singleton instance. Make sure you configure Purchases before trying to get the default instance.")

    @JvmStatic
    fun configure(configuration: PurchasesSettings): Instance = Instance(Orchestrator(configuration)).also { instance = it }
}

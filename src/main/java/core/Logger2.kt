/*
 * The ad SDK's log: while the settings enable it, messages go to the handler, when one is set.
 */
package core

object Logger2 {
    var handler: ((String, String) -> Unit)? = null

    val settings = Settings(true)

    private var enabled = true

    val logger = this

    fun configure(settings: Settings) {
        enabled = settings.enabled
    }

    fun debug(tag: String, message: Any) {
        if (enabled) handler?.invoke(tag, message.toString())
    }

    fun d(message: String) = debug("BidMachine", message)

    fun log(error: Throwable) {
        if (enabled) handler?.invoke("BidMachine", error.toString())
    }

    /*
     * Whether the log hands messages on.
     */
    class Settings(val enabled: Boolean)
}

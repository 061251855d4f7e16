/*
 * Value factories exposed as one shared companion instance per index.
 */
package app.privacy

import app.logging.Logger2
import app.state.InitialState
import app.version.Version
import paywall.webview.PaywallWebViewUtils

/**
 * Supplies the current time, the SDK version or a fresh state object, selected by [index].
 */
class InitialValueSupplier(
    private val index: Int,
) : () -> Any? {

    override fun invoke(): Any? {
        return when (index) {
            0 -> System.currentTimeMillis()

            1 -> {
                // If parsing returns null, logs an error and falls back to Version(0, 0, 0)
                // instead of failing.
                PaywallWebViewUtils.parseVersionString("3.8.0")
                    ?: run {
                        Logger2.instance.error("Unexpected version parsing error: 3.8.0")
                        Version(0, 0, 0)
                    }
            }

            else -> InitialState()
        }
    }

    companion object {
        val CURRENT_TIME = InitialValueSupplier(0)

        val VERSION = InitialValueSupplier(1)

        /**
         * Each invoke builds a new InitialState, so callers never share one through this instance.
         */
        val DEFAULT_FACTORY = InitialValueSupplier(2)
    }
}

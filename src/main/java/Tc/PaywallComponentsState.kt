/*
 * A paywall's state as its component views read it: its locale (b) and the locale picked on the
 * paywall (D), the highest price among its packages in millionths (K), whether discounts are hidden
 * (f), the values its template variables are filled from (g), the provider of the variables' data
 * (h), and its custom variables with their defaults (n, o).
 */
package Tc

import androidx.compose.runtime.State
import paywallui.LocaleId

class PaywallComponentsState(
    private val locale: LocaleId,
    @JvmField val D: State<Any?>,
    @JvmField val K: State<Any?>,
    @JvmField val f: Boolean,
    @JvmField val g: app.purchases2.X1,
    @JvmField val h: Any?,
    @JvmField val n: Map<String, Any?>,
    @JvmField val o: Map<String, Any?>,
) {
    fun b(): LocaleId = locale
}

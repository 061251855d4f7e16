/*
 * The state of a paywall text component as its text is filled: its style (a, with r the
 * subscription option it shows) and the states of its countdown (k), package (m), packages (n),
 * text (q) and localized variable texts (r).
 */
package Fc

import androidx.compose.runtime.State

class TextFillState(
    @JvmField val a: Style,
    @JvmField val k: State<Any?>,
    @JvmField val m: State<Any?>,
    @JvmField val n: State<Any?>,
    @JvmField val q: State<Any?>,
    @JvmField val r: State<Any?>,
) {
    class Style(@JvmField val r: Any?)
}

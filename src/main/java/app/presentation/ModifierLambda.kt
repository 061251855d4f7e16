/*
 * Provides reusable single-argument function objects whose behaviour is fixed by kind, with the
 * companion holding one shared instance per kind. invoke switches on kind: 0 yields null, and 1
 * and 2 cast the argument and pass it to helpers. Kind 3 returns a value built from the argument
 * and 1.0f, and 4 returns a constant derived from WebViewOffsets.packOffset(-180, 0). Every other
 * kind, such as EMPTY_LAYOUT's 5, returns Unit.
 */
package app.presentation

import kotlin.jvm.internal.Lambda
import paywall.webview.WebViewOffsets

/** Shared single-argument function objects; [kind] selects the behaviour. */
class ModifierLambda(arity: Int, @JvmField val kind: Int) : Lambda<Any?>(arity), (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> return null
            1 -> {
                val receiver = p1 as T0.k_2
                T0.v_2.g(receiver)
                return Unit
            }
            2 -> {
                val receiver = p1 as T0.k_2
                T0.v_2.g(receiver)
                // Assigns -1 to the float semantics property.
                T0.t_2.s.a(receiver, -1.0f)
                return Unit
            }
            3 -> {
                val modifier = p1 as androidx.compose.ui.Modifier
                return androidx.compose.foundation.layout.d_2.b(modifier, 1.0f)
            }
            4 -> return j1.j_2(WebViewOffsets.packOffset(-180, 0))
            else -> return Unit
        }
    }

    companion object {
        @JvmField
        val NULL_RESULT = ModifierLambda(1, 0)

        @JvmField
        val MARK_SEMANTICS = ModifierLambda(1, 1)

        @JvmField
        val MARK_SEMANTICS_WITH_VALUE = ModifierLambda(1, 2)

        @JvmField
        val SIZE_MODIFIER = ModifierLambda(1, 3)

        @JvmField
        val FIXED_OFFSET = ModifierLambda(1, 4)

        @JvmField
        val EMPTY_LAYOUT = ModifierLambda(1, 5)
    }
}

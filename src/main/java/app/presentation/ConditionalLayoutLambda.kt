/*
 * Wraps a modifier argument with a layout call that receives an ObservableFlag over the shared
 * StackScope. Kinds 0 and 2 pass flag value 1, while 1 and any other kind pass 0, so only two
 * outputs exist.
 */
package app.presentation

import kotlin.jvm.internal.Lambda
import paywall.StackScope

class ConditionalLayoutLambda(
    @JvmField val state: StackScope,
    @JvmField val kind: Int,
) : Lambda<Any?>(1), (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        val modifier = p1 as androidx.compose.ui.Modifier
        return when (kind) {
            0 -> androidx.compose.ui.layout.a_2.b(modifier, ObservableFlag(state, 1))
            1 -> androidx.compose.ui.layout.a_2.b(modifier, ObservableFlag(state, 0))
            2 -> androidx.compose.ui.layout.a_2.b(modifier, ObservableFlag(state, 1))
            else -> androidx.compose.ui.layout.a_2.b(modifier, ObservableFlag(state, 0))
        }
    }
}

/*
 * Stand-in for Room's cursor helper under its obfuscated name: z is the index of a column, which
 * must exist. l waits in a pointer scope for the first pressed pointer and gives its change. d,
 * under the same obfuscated name, records a paywall text view as a node.
 */
package H4

import android.database.Cursor
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object f_2 {
    @JvmStatic
    fun z(cursor: Cursor, name: String): Int = cursor.getColumnIndexOrThrow(name)

    @JvmStatic
    fun d(style: Mb.PaywallTextStyle?, layout: Mb.PaywallDisplayOptions?, viewModel: Sc.C_2?, modifier: Any?, composer: androidx.compose.runtime.Composer?, changed: Int, defaults: Int) {
        composer!!.emitNode("TextComponentView", listOf(style, layout, viewModel), modifier)
    }

    @JvmStatic
    fun l(scope: pointer.Scheduler, continuation: Continuation<Any?>): Any? =
        suspend {
            var down: pointer.PointerChange? = null
            while (down == null) {
                down = scope.awaitEvent(pointer.DispatchTarget.Main).entries.firstOrNull { it.pressed }
            }
            down
        }.startCoroutineUninterceptedOrReturn(continuation)
}

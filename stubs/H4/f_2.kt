/*
 * Stand-in for Room's cursor helper under its obfuscated name: z is the index of a column, which
 * must exist. l waits in a pointer scope for the first pressed pointer and gives its change.
 */
package H4

import android.database.Cursor
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object f_2 {
    @JvmStatic
    fun z(cursor: Cursor, name: String): Int = cursor.getColumnIndexOrThrow(name)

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

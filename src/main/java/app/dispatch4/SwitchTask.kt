/*
 * Runs one of three zero-argument actions chosen by kind, using two values captured at
 * construction. It forwards a start callback and error to xg_2.a, extracts the path from an
 * address string, or builds a descriptor from a name and a wj.g_2.
 */
package app.dispatch4

import com.chartboost.sdk.callbacks.StartCallback
import com.chartboost.sdk.events.StartError
import com.chartboost.sdk.impl.xg_2

/** Zero-argument task whose behaviour is selected by [kind], using the two captured values. */
class SwitchTask(
    val kind: Int,
    val primary: Any?,
    val secondary: Any?,
) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 ->
                xg_2.a(
                    primary as StartCallback,
                    secondary as StartError,
                )
            1 -> {
                // Path part of the address string, after the scheme and host and before any '?' or '#'.
                val listener = primary as ArrayList<*>
                val path: qi.K_2 = secondary as qi.K_2
                val pathT = path.g
                // An empty list yields "" without reading the address at all.
                if (listener.isEmpty()) {
                    ""
                } else {
                    val n = pathT.indexOf('/', path.i.b.length + 3)
                    if (n == -1) {
                        ""
                    } else {
                        val m = pathT.indexOfAny(charArrayOf('?', '#'), n, false)
                        if (m == -1) {
                            pathT.substring(n)
                        } else {
                            pathT.substring(n, m)
                        }
                    }
                }
            }
            else ->
                r.u_2.f(
                    primary as String,
                    yj.c_2.b,
                    arrayOf(),
                    wj.f_2(
                        secondary as wj.g_2,
                        0,
                    ),
                )
        }
    }
}

/*
 * Adapts a captured value and one argument into a single call chosen by an integer code. Most
 * codes cast both values to fixed types and forward them to a static helper. Codes 7 and 8 and the
 * fallback do their work inline. The fallback fills the element builder for the polymorphic
 * descriptor that SwitchSupplier code 17 builds with SwitchFunction(serializer, 9).
 */
@file:Suppress("INVISIBLE_REFERENCE")

package app.dispatch4

import com.chartboost.sdk.impl.q9_2
import com.chartboost.sdk.impl.re_2
import com.chartboost.sdk.impl.te_2
import com.chartboost.sdk.impl.ti_2
import com.chartboost.sdk.impl.u2_2
import com.chartboost.sdk.impl.ub_2
import com.chartboost.sdk.impl.v5_2
import com.chartboost.sdk.impl.vb
import com.chartboost.sdk.impl.xb
import com.chartboost.sdk.impl.xk
import com.chartboost.sdk.impl.zh_2
import com.google.android.gms.appset.AppSetIdInfo
import kotlinx.serialization.internal.StringSerializer
import java.util.LinkedHashMap

/** Single-argument function whose behaviour is selected by [kind]; [target] is the captured value. */
class SwitchFunction(
    val target: Any?,
    val kind: Int,
) : (Any?) -> Any? {
    /**
     * Fixes the code at 8 and does not store the second argument, so only the target affects later
     * calls.
     */
    constructor(
        c: rj.c_2,
        b: rj.b_2,
    ) : this(c, 8)

    /**
     * Each case casts its inputs first, so an argument of the wrong type for the code fails with
     * ClassCastException when invoked.
     */
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 ->
                q9_2.a(
                    target as q9_2,
                    p1 as vb,
                )
            1 ->
                re_2.a(
                    target as te_2,
                    p1 as te_2,
                )
            2 ->
                u2_2.a(
                    target as u2_2,
                    p1 as AppSetIdInfo,
                )
            3 ->
                v5_2.a(
                    target as v5_2,
                    p1 as String,
                )
            4 ->
                xb.a(
                    target as ub_2,
                    p1 as hj.f_2,
                )
            5 ->
                xk.a(
                    target as Map<*, *>,
                    p1 as ti_2,
                )
            6 ->
                zh_2.a(
                    target as LinkedHashMap<*, *>,
                    p1 as hj.f_2,
                )
            7 ->
                target.let {
                    // Spaces become "%20"; bytes outside the allowed sets are escaped.
                    val c  = it as StringBuilder
                    val b  = p1 as Byte
                    // Example: byte 0x20 appends the three characters "%20", not a raw space.
                    if (b == ' '.code.toByte()) {
                        c.append("%20")
                    } else if (b !in qi.a_2.a && b !in qi.a_2.c) {
                        c.append(
                            qi.a_2.g(b),
                        )
                    } else {
                        // Bytes in either set are appended unchanged, as the character with the
                        // same code.
                        c.append(b.toInt().toChar())
                    }
                    Unit
                }
            8 ->
                target.let {
                    val c  = it as rj.c_2
                    val e = p1 as Throwable
                    // The Throwable is cast but not passed on; the call always receives null.
                    c.g(null)
                    Unit
                }
            else ->
                target.let {
                    // Reached for code 9 and for any other code outside 0 to 8.
                    val c  = it as wj.e_2
                    val a =
                        p1 as yj.a_2
                    a.a("type", StringSerializer.descriptor)
                    // The value element's name embeds the simple class name, so a class Shape
                    // gives "kotlinx.serialization.Polymorphic<Shape>".
                    val s =
                        "kotlinx.serialization.Polymorphic<" +
                            c.a.simpleName + ">"
                    a.a(
                        "value",
                        r.u_2.g(
                            s,
                            yj.h_2.a,
                            arrayOf(),
                        ),
                    )
                    // Copies c.b onto the builder after both elements have been added.
                    a.b =
                        c.b
                }
        }
    }
}

/*
 * Defers one call on a captured value until it is invoked, choosing the call by an integer code.
 * Codes 0 to 14 cast the value and hand it to a static helper, except code 7, which calls b() on
 * it. Codes 15 and 16 turn a caught exception into message text. Code 17 builds a polymorphic
 * serial descriptor whose elements come from SwitchFunction code 9, and the fallback hashes an
 * existing descriptor.
 */
@file:Suppress("INVISIBLE_REFERENCE")

package app.dispatch4

import com.chartboost.sdk.impl.dl
import com.chartboost.sdk.impl.hf
import com.chartboost.sdk.impl.i2_2
import com.chartboost.sdk.impl.j2_2
import com.chartboost.sdk.impl.jf
import com.chartboost.sdk.impl.m3_2
import com.chartboost.sdk.impl.of_2
import com.chartboost.sdk.impl.pg_2
import com.chartboost.sdk.impl.q1_2
import com.chartboost.sdk.impl.rd_2
import com.chartboost.sdk.impl.s1_2
import com.chartboost.sdk.impl.u6
import com.chartboost.sdk.impl.ud_2
import com.chartboost.sdk.impl.xk
import com.chartboost.sdk.impl.y3
import com.chartboost.sdk.impl.y5_2
import com.chartboost.sdk.impl.zf_2
import com.chartboost.sdk.impl.zg
import io.bidmachine.iab.mraid.MraidActivity
import kotlinx.serialization.internal.hashCodeImpl

/** Zero-argument task whose behaviour is selected by [kind], using the captured [primary] value. */
class SwitchSupplier(
    val primary: Any?,
    val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? =
        when (kind) {
            // Each case casts primary only when invoked, so a captured value of the wrong type
            // fails with ClassCastException then, not at construction.
            0 ->
                primary.let {
                    i2_2.c(
                        it as i2_2,
                    )
                }
            1 ->
                primary.let {
                    j2_2.a(
                        it as j2_2,
                    )
                }
            2 ->
                primary.let {
                    jf.a(
                        it as jf,
                    )
                }
            3 ->
                primary.let {
                    m3_2.a(
                        it as dl,
                    )
                }
            4 ->
                primary.let {
                    m3_2.b(
                        it as m3_2,
                    )
                }
            5 ->
                primary.let {
                    of_2.a(
                        it as of_2,
                    )
                }
            6 ->
                primary.let {
                    pg_2.a(
                        it as pg_2,
                    )
                }
            7 ->
                primary.let {
                    (it as rd_2).b()
                }
            8 ->
                primary.let {
                    s1_2.a(
                        it as hf,
                    )
                }
            9 ->
                primary.let {
                    u6.b(
                        it as u6,
                    )
                }
            10 ->
                primary.let {
                    ud_2.a(
                        it as ud_2,
                    )
                }
            11 ->
                primary.let {
                    xk.a(
                        it as zf_2,
                    )
                }
            12 ->
                primary.let {
                    y3.a(
                        it as y3,
                    )
                }
            13 ->
                primary.let {
                    y5_2.a(
                        it as y5_2,
                    )
                }
            14 ->
                primary.let {
                    zg.a(
                        it as q1_2,
                    )
                }
            15 ->
                primary.let {
                    // The message embeds the exception's toString, e.g. "Exception during showing
                    // MraidActivity: java.lang.IllegalStateException: x".
                    val e = it as Throwable
                    val s =
                        MraidActivity.f
                    "Exception during showing MraidActivity: $e"
                }
            16 ->
                primary.let {
                    // Works like code 15 but casts to Exception and returns a message naming
                    // MraidInterstitial.
                    val e = it as Exception
                    val s =
                        MraidActivity.f
                    "Exception during showing MraidInterstitial in MraidActivity: $e"
                }
            17 ->
                primary.let {
                    val serializer = it as wj.e_2
                    // Uses SwitchFunction code 9 as the element builder, which adds "type" and
                    // "value" elements and copies serializer.b onto the builder.
                    val descriptor =
                        r.u_2.f(
                            "kotlinx.serialization.Polymorphic",
                            yj.c_2.a,
                            arrayOf(),
                            SwitchFunction(serializer, 9),
                        )
                    val a =
                        serializer.a
                    // Pairs the finished descriptor with serializer.a, the same class whose simple
                    // name appears in the value element's name.
                    yj.b_2(descriptor, a)
                }
            else ->
                primary.let {
                    // Reached for code 18 and for any other unmatched code;
                    // kotlinx.serialization's hashCodeImpl computes the hash from the descriptor
                    // together with descriptor.k.
                    val descriptor = it as yj.g_2
                    descriptor.hashCodeImpl(
                        descriptor.k,
                    )
                }
        }
}

/*
 * Maps one argument to a result chosen by a fixed integer code and keeps no state of its own.
 * Codes 0 to 12 forward the cast argument to static helpers. Codes 13 and 15 to 21 do small
 * conversions such as key=value text, lengths and map-entry rebuilding. Code 14 prunes a
 * preferences store. The last two codes look up a kotlinx.serialization serializer for a KClass
 * and fall back to wj.e_2 for interfaces.
 */
@file:Suppress("INVISIBLE_REFERENCE")

package app.dispatch4

import android.content.Context
import android.net.Uri
import com.chartboost.sdk.impl.c8_2
import com.chartboost.sdk.impl.ub_2
import com.chartboost.sdk.impl.xb
import com.chartboost.sdk.impl.y7_2
import com.chartboost.sdk.impl.zk
import kotlin.reflect.KClass
import kotlinx.serialization.internal.builtinSerializerOrNull
import kotlinx.serialization.internal.compiledSerializerImpl
import kotlinx.serialization.internal.isInterface
import yj.a_2
import java.util.Collections
import java.util.HashSet

/** Stateless single-argument function whose behaviour is selected by [kind]. */
class SwitchMapper(
    val kind: Int,
) : (Any?) -> Any? {
    /**
     * Discards the first argument, so two instances with the same code behave identically.
     */
    constructor(
        ignored: Any?,
        kind: Int,
    ) : this(kind)

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> xb.e(p1 as ub_2)
            1 -> xb.f(p1 as ub_2)
            2 -> xb.g(p1 as ub_2)
            3 -> xb.b(p1 as ub_2)
            4 -> xb.h(p1 as ub_2)
            5 -> xb.i(p1 as ub_2)
            6 -> xb.j(p1 as ub_2)
            7 -> y7_2.a(p1 as Context)
            8 -> y7_2.a(p1 as c8_2)
            9 -> zk.b(p1 as Context)
            10 -> com.chartboost.sdk.internal.clickthrough.b_2.b(p1 as Uri)
            11 -> com.chartboost.sdk.internal.clickthrough.b_2.a(p1 as Uri)
            12 -> com.chartboost.sdk.internal.clickthrough.b_2.c(p1 as Uri)
            13 ->
                p1.let {
                    it as Ki.QueryParameter
                    val b  = it.b as String
                    val c  = it.c
                    // Example: b = "id" and c = 7 give "id=7"; a null c gives just "id".
                    if (c != null) {
                        "$b=$c"
                    } else {
                        b
                    }
                }
            14 -> {
                // Keeps only the set entries that contain today's stamp and records how many remain.
                val prefs
                    = p1 as e2.c_2
                var c = 0L
                val countKey =
                    sa.DailyStamps.c
                val entries
                    = prefs.a().entries
                entries.forEach {
                    // Entries whose value is not a Set are neither counted nor removed.
                    if (it.value is Set<*>) {
                        val key =
                            it.key as androidx.datastore.preferences.core.Preferences.Key<*>
                        val value =
                            it.value as Set<*>
                        // The stamp comes from sa.DailyStamps.b applied to the current time in
                        // milliseconds, and a set survives only if it holds that exact stamp.
                        val s =
                            sa.DailyStamps.b(
                                System.currentTimeMillis(),
                            )
                        // A match shrinks the set to one unmodifiable entry holding the stamp,
                        // which drops any other stamps; a miss removes the key entirely.
                        if (value.contains(s)) {
                            c++
                            prefs.e(
                                key,
                                Collections.unmodifiableSet(HashSet<Any?>(1).apply { add(s) }),
                            )
                        } else {
                            prefs.d(key)
                        }
                    }
                }
                // Example: three set entries, two of which hold today's stamp, store 2 under the
                // count key; with no matches the count key is removed rather than stored as 0.
                if (c == 0L) {
                    prefs.d(countKey)
                } else {
                    prefs.e(countKey, c)
                }
                // Always yields null, because the results are written through prefs.e and prefs.d.
                null
            }
            15 -> (p1 as CharSequence).length
            16 ->
                p1.let {
                    it as qi.t_2
                    it.a.length
                }
            17 ->
                p1.let {
                    it as Map.Entry<*, *>
                    // Rebuilds the entry with its key replaced by the key's a field; code 19
                    // applies the same key mapping on its own.
                    ui.f_2(
                        (it.key as ui.c_2).a,
                        it.value,
                    )
                }
            18 ->
                p1.let {
                    it as Map.Entry<*, *>
                    // Works like code 17 for String keys, which pass through s0.h_2.c; code 20 is
                    // the matching key-only mapping.
                    ui.f_2(
                        s0.h_2.c(
                            it.key as String,
                        ),
                        it.value,
                    )
                }
            19 ->
                p1.let {
                    (it as ui.c_2).a
                }
            20 ->
                p1.let {
                    s0.h_2.c(
                        it as String,
                    )
                }
            21 ->
                p1.let {
                    (it as a_2).b = Li.w_2.b
                }
            22 ->
                p1.let {
                    val kc =
                        it as KClass<*>
                    // Lookup order: the class's compiled serializer, then a built-in one, then a
                    // new wj.e_2 for interfaces; any other class yields null.
                    val t  =
                        kc.compiledSerializerImpl()
                            ?: kc.builtinSerializerOrNull()
                            ?: if (kc.isInterface()) {
                                wj.e_2(
                                    kc,
                                )
                            } else {
                                null
                            }
                    t
                }
            else ->
                p1.let {
                    // Uses the same lookup as code 22, for code 23 and any other unmatched code; a
                    // found serializer goes to s0.f_2.e, while null is returned without that call.
                    val kc = it as KClass<*>
                    val t  =
                        kc.compiledSerializerImpl()
                            ?: kc.builtinSerializerOrNull()
                            ?: if (kc.isInterface()) wj.e_2(kc) else null
                    t?.let {
                        s0.f_2.e(
                            it,
                        )
                    }
                }
        }
    }
}

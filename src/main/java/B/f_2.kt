/*
 * Dispatches on `kind` to one of many small deferred actions, casting `target` and `payload` to
 * whatever types that branch expects. Some branches only have side effects, such as sending to a
 * channel, filling a geo builder, invoking callbacks, resuming a continuation or updating layout
 * bookkeeping, and then fall through to return Unit. Others return a value, such as a log string,
 * an index, an expanded template or a built object. The casts do not depend on how `kind` was
 * chosen, so a mismatched combination fails with ClassCastException only when invoked. Any kind
 * above 28 produces a download-failure message.
 */
package B

import M0.N0
import androidx.compose.runtime.State
import android.location.Location
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.Surface
import android.view.View
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.explorestack.protobuf.adcom.Context
import com.revenuecat.purchases.models.Price
import io.bidmachine.TargetingParams
import java.io.File
import java.util.Date
import app.purchases2.P0_2
import app.purchases2.X1
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.channels.Channel

class f_2(val kind: Int, val target: Any?, val payload: Any?) : () -> Any? {
    override fun invoke(): Any? {

        when (kind) {
            0 -> {
                val channel = target as Channel<Any?>
                // trySend never suspends; if the channel is full or closed the payload is dropped
                // and the failed result is ignored.
                channel.trySend(payload)
            }
            1 -> {
                val provider = target as ub.B_2
                // The prefix is the elements of provider.d() joined with no separator, followed by
                // one space; kind 7 builds the same prefix.
                val builder = StringBuilder()
                    .append((provider.d() as Iterable<*>).joinToString("")).append(' ')
                // The payload is wrapped in a one-element array and, together with the prefix,
                // handed to H.W_2.l, and whatever that call returns is the result of this branch.
                return H.W_2.l(arrayOf<Any?>(payload as Bb.G_2), 1, "We can't find the cached response, but call has already been retried. Returning result from backend: %s", builder)
            }
            2 -> {
                val supplier = target as Bb.j_2
                val location = supplier.invoke() as Location?
                if (location != null) {
                    val geo = payload as Context.Geo.Builder
                    // Latitude and longitude are narrowed from Double to Float, so the stored
                    // coordinates lose precision.
                    geo.setLat(location.latitude.toFloat())
                    geo.setLon(location.longitude.toFloat())
                    // toInt truncates toward zero, so an accuracy of 12.9 m is stored as 12.
                    geo.setAccur(location.accuracy.toInt())
                    // Location.time is the fix time in milliseconds since the epoch.
                    geo.setLastfix(location.time)
                }
            }
            3 -> {
                val geo = payload as Context.Geo.Builder
                val params = target as TargetingParams.Data
                val city = params.city
                // Each targeting field is copied only when present, so absent fields keep the
                // builder's existing values; unlike kind 2, this branch never sets accuracy or fix
                // time.
                if (city != null) {
                    geo.setCity(city)
                }
                val zip = params.zip
                if (zip != null) {
                    geo.setZip(zip)
                }
                val deviceLocation = params.deviceLocation
                if (deviceLocation != null) {
                    geo.setLat(deviceLocation.latitude.toFloat())
                    geo.setLon(deviceLocation.longitude.toFloat())
                }
            }
            4 -> {
                val holder = target as Ref.ObjectRef<Any?>
                // The result is written into a shared ObjectRef so the creator of this action can
                // read it after invoke returns.
                holder.element = L0.g_2.i(payload as C.P_2, J0.Y_2.a)
            }
            5 -> {
                val callback = target as ((Cb.p_2) -> Any?)?
                if (callback != null) {
                    callback.invoke(payload as Cb.p_2)
                }
            }
            6 -> {
                val callback = target as ((Cb.p_2) -> Any?)?
                if (callback != null) {
                    val result = payload as Cb.o_2
                    // Only the payload's m_2 is carried over; the other two arguments are always
                    // Li.y_2.b.
                    val converted = Cb.p_2(result.m_2, Li.y_2.b, Li.y_2.b)
                    callback.invoke(converted)
                }
            }
            7 -> {
                val provider = target as ub.B_2
                val builder = StringBuilder()
                    .append((provider.d() as Iterable<*>).joinToString("")).append(' ')
                val status = payload as yb.OfferingsCacheStatus
                // Only the two statuses that lead to a network fetch are accepted; any other
                // status throws, so this must only be used on the fetch path.
                val loggingMessage = when (status) {
                    yb.OfferingsCacheStatus.NOT_CHECKED -> "Latest Offerings requested, fetching from network"
                    yb.OfferingsCacheStatus.NOT_FOUND -> "No cached Offerings, fetching from network"
                    else -> throw IllegalArgumentException("Unexpected cache status for fetch: $status")
                }
                // For example, if provider.d() yields "a" and "b", the result is "ab No cached
                // Offerings, fetching from network".
                return builder.append(loggingMessage).toString()
            }
            8 -> {
                val callback = target as P0_2
                val completion = payload as Cb.o_2
                callback.invoke(completion.m_2)
            }
            9 -> {
                val callback = target as P0_2
                callback.invoke(payload as app.purchases2.Y_2)
            }
            10 -> {
                val receiver = target as F0.d_2
                receiver.d(payload as m0.p_2)
            }
            11 -> {
                val manager = target as Tc.PaywallComponentsState
                // Two locale values are derived, one from manager.b() and one from manager.D, and
                // both are passed to the processor.
                val locale = wc.PaywallLocaleConverter.e(manager.b())
                val alternateLocale = wc.PaywallLocaleConverter.e(manager.D.value as e1.a_2)
                val context = payload as Fc.TextFillState
                val baseOffering = context.m.value as jb.d0_2?
                val discount: Uc.RelativeDiscount?
                if (baseOffering != null) {
                    val price: Price? = Zb.ProductPrice.f(baseOffering.c)
                    val pricing: Long? = price?.c
                    var discountPercentage: Double? = null
                    val localPrice = manager.K.value as Long?
                    if (pricing != null && localPrice != null && localPrice > pricing) {
                        discountPercentage = (localPrice - pricing).toDouble() / localPrice.toDouble()
                    }
                    // When there is no base offering, no discount object is created at all, not
                    // even one holding a null percentage.
                    discount = Uc.RelativeDiscount(discountPercentage, !manager.f)
                } else {
                    discount = null
                }
                val message = context.q.value as String
                val localizedVariableKeys = context.r.value as Zc.f_2
                val variableConfig: X1 = manager.g
                val packages = context.n.value as Zb.H_2?
                val date = Date()
                val countdown = (context.k as State<*>).value as sc.CountdownEnd?

                val processor = Uc.TemplateVariableResolver(
                    localizedVariableKeys,
                    variableConfig,
                    manager.h,
                    discount,
                    baseOffering,
                    packages,
                    alternateLocale,
                    locale,
                    date,
                    countdown,
                    context.a.r,
                    manager.n,
                    manager.o
                )

                val result = java.lang.StringBuilder()
                var head = 0

                // Replace each template match with the value produced for its "name|arg|..." content.
                for (match in Uc.TemplateVariablePattern.a.findAll(message)) {
                    // Literal text between the previous match and this one is copied unchanged.
                    result.append(message, head, match.range.first)
                    // Match content " price | monthly " becomes ["price", "monthly"]; the first
                    // piece selects the variable and the whole list goes along as arguments only
                    // when there is more than one piece.
                    val encoded = match.groupValues[1].split("|").map { it.trim() }
                    result.append(
                        processor.invoke(
                            encoded[0],
                            if (encoded.size > 1) Li.p_2.W0(encoded) else Li.w_2.b) as String
                    )
                    // range.last is inclusive, so scanning resumes just past the match.
                    head = match.range.last + 1
                }

                // The tail after the last match is appended; a message with no matches comes back
                // unchanged.
                return result.append(message, head, message.length).toString()

            }
            12 -> {
                val flag = target as androidx.compose.runtime.MutableState<Any?>
                // Toggles the stored Boolean, which throws if the state does not hold a Boolean.
                flag.value = !(flag.value as Boolean)

                val node = payload as p1.k_2
                // The node is marked only after the flag flips.
                node.e = true
            }
            13 -> {
                val renderer = target as Hc.j_2
                val surface = payload as Surface
                renderer.e(surface)
            }
            14 -> {
                val label = target as a0.I0_2
                label.i(0)
                val key = payload as a0.I0_2
                key.i(0)
            }
            15 -> {
                val flag = target as Ref.BooleanRef
                // The flag is set before the renderer runs, so it already reads true during that
                // call.
                flag.element = true
                val renderer = payload as Hc.w_2
                renderer.invoke()
            }
            16 -> {
                val list = target as SnapshotStateList<*>
                // Returns the first index whose value is at or below the payload's value: for [30,
                // 20, 10] and 25 the result is 1.
                for (i in list.indices) {
                    if ((list[i] as Number).toInt() <= ((payload as androidx.compose.runtime.MutableState<*>).value as Number).toInt()) {
                        return i
                    }
                }
                // An empty list, or one with no such value, yields 0, the same result as a match
                // at the first position.
                return 0
            }
            17 -> {
                val analytics = target as Tc.n

                // The analytics event is sent before the callback, so it is recorded even if the
                // callback throws.
                analytics.q(fc.l_2.BUTTON, "all_plans_button", "toggle_all_plans", null)

                val callback = payload as () -> Any?
                callback()
            }
            18 -> {
                val callback = target as (Uc.r_2) -> Any?
                callback.invoke(payload as Uc.r_2)
            }
            19 -> {
                val continuation = target as CancellableContinuation<View>
                // A CancellableContinuation can be resumed only once; a second resume throws
                // IllegalStateException.
                continuation.resume(payload as View)
            }
            20 -> {
                val token = target as androidx.compose.runtime.State<*>
                val value = token.value as K.u_2
                val options = payload as K.d_2

                // The message is built from the token's current value and a value read out of the
                // options, and all three go into the returned K.v_2.
                val message = Bj.y_2((options.c.g as J.v_2).value as IntRange, value)

                return K.v_2(options, value, message)
            }
            21 -> {
                val callback = target as (Lc.b_2) -> Any?
                val result = payload as Qc.e_2

                callback.invoke(Lc.b_2(result.a.c))
            }
            // For file "a.mp4" and holder "x" this gives "Hold media file a.mp4, holder: x".
            22 -> return "Hold media file " + (target as File).name + ", holder: " + payload
            23 -> {
                val stepDefinition = target as androidx.compose.ui.geometry.Rect?
                if (stepDefinition == null) {
                    val node = payload as L0.j0_2
                    if (node.S0().o) {
                        return s0.h_2.b(0L, D0.c_2.k0(node.d))
                    } else {
                        return null
                    }
                } else {
                    return stepDefinition
                }
            }
            24 -> {
                val container = target as layout.LayoutNode
                val stepHolder = payload as Ref.ObjectRef<T0.k_2?>
                val chain = container.F

                // Visit every node of kind 8 in the chain, following delegating nodes.
                if (((chain.h as m0.p_2).e and 8) != 0) {
                    var current: m0.p_2? = chain.g as L0.C0_2
                    while (current != null) {
                        if ((current.d and 8) != 0) {
                            var node: m0.p_2? = current
                            var available: c0.e_2<m0.p_2>? = null
                            // Depth-first walk from each matching chain node: handler nodes
                            // receive the current step, delegating nodes expand into their bit-8
                            // delegates, and the next node to visit comes from the pending stack
                            // through L0.g_2.f.
                            while (node != null) {
                                if (node is L0.A0_2) {
                                    if (node.V()) {
                                        // A new step replaces the one in the holder and is flagged
                                        // e; later handlers without V() reuse whichever step the
                                        // holder has at that point.
                                        val step = T0.k_2()
                                        stepHolder.element = step

                                        step.e = true
                                    }
                                    if (node.M()) {
                                        stepHolder.element!!.d = true
                                    }
                                    node.k0(stepHolder.element)
                                } else if ((node.d and 8) != 0 && node is layout.DelegatingNode) {
                                    var delegate = node.q
                                    var count = 0
                                    while (delegate != null) {
                                        if ((delegate.d and 8) != 0) {
                                            count++
                                            if (count == 1) {
                                                node = delegate
                                            } else {
                                                if (available == null) {
                                                    available = c0.e_2(arrayOfNulls<m0.p_2>(16))
                                                }
                                                // When a second match appears, the first one, still
                                                // held in node, is pushed before the new delegate,
                                                // and node is cleared so that both are taken from
                                                // the stack.
                                                if (node != null) {
                                                    available.b(node)
                                                    node = null
                                                }
                                                available.b(delegate)
                                            }
                                        }
                                        delegate = delegate.g
                                    }
                                    if (count == 1) {
                                        // Skips the stack pop because node already points at the
                                        // lone delegate.
                                        continue
                                    }
                                }
                                node = L0.g_2.f(available)
                            }
                        }
                        current = current.f
                    }
                }
            }
            25 -> {
                val wrapper = target as L0.X_2
                val owner = wrapper.g

                // Resets the owner's counter before the pass runs.
                owner.h = 0

                val geometry = owner.a.z()
                for (index in 0 until geometry.d) {
                    val host = (geometry.b[index] as layout.LayoutNode).G.q!!
                    // The previous placement value is saved into i and j is set to Int.MAX_VALUE
                    // as a not-yet-placed marker. Reads after the pass tell which children the
                    // pass did not reach.
                    host.i = host.j
                    host.j = Int.MAX_VALUE
                    // Only InLayoutBlock resets to NotUsed; other usages are kept.
                    if (host.k == L0.H_2.InLayoutBlock) {
                        host.k = L0.H_2.NotUsed
                    }
                }

                val store = owner.a

                val children = store.z()
                for (index in 0 until children.d) {
                    val host = (children.b[index] as layout.LayoutNode).G.q!!
                    host.s.d = false
                }

                val lookahead = wrapper.M().Q
                if (lookahead != null) {
                    // The lookahead flag is copied onto each child's Q0() result only while
                    // data.A0().c() runs and is cleared right after, so the order of these three
                    // steps must be kept.
                    val flag = lookahead.l
                    val collection = store.n()
                    for (index in 0 until collection.size) {
                        val result = (((collection as c0.b_2<*>).get(index) as layout.LayoutNode).F.f as L0.j0_2).Q0()

                        if (result != null) {
                            result.l = flag
                        }
                    }
                }
                val data = payload as L0.T_2
                data.A0().c()

                if (wrapper.M().Q != null) {
                    val collection = store.n()
                    for (index in 0 until collection.size) {
                        val option = (((collection as c0.b_2<*>).get(index) as layout.LayoutNode).F.f as L0.j0_2).Q0()

                        if (option != null) {
                            option.l = false
                        }
                    }
                }

                val container = store.z()
                for (index in 0 until container.d) {
                    val host = (container.b[index] as layout.LayoutNode).G.q!!
                    val previous = host.i
                    val remove = host.j
                    // A child placed before the pass (i = 3) whose j is still Int.MAX_VALUE was
                    // not reached this time and gets p0(true); one that was unplaced both times
                    // has i equal to j and is skipped.
                    if (previous != remove && remove == Int.MAX_VALUE) {
                        host.p0(true)
                    }
                }

                val last = store.z()
                for (index in 0 until last.d) {
                    val host = (last.b[index] as layout.LayoutNode).G.q!!
                    val remove = host.s
                    // Records the s.d value that the pass produced into s.e.
                    remove.e = remove.d
                }
            }
            // Key and motion events are forwarded unchanged and their results returned.
            26 -> return M0.w_2.c(target as M0.w_2, payload as KeyEvent)
            27 -> return M0.w_2.b(target as M0.w_2, payload as MotionEvent)
            28 -> {
                val guide = payload as M0.E_2
                val motion = target as N0

                val firstRange = motion.f
                val secondRange = motion.g
                val firstOld = motion.d
                val secondOld = motion.e

                // Delta is the current value from the range's provider minus the value recorded
                // last time, for example 25f − 10f = 15f. With no range or no earlier value it is
                // 0, so the first call only records a baseline.
                val firstDelta = if (firstRange != null && firstOld != null) ((firstRange.a as () -> Any?).invoke() as Number).toFloat() - firstOld else 0.0f
                val secondDelta = if (secondRange != null && secondOld != null) ((secondRange.a as () -> Any?).invoke() as Number).toFloat() - secondOld else 0.0f

                if (firstDelta != 0.0f || secondDelta != 0.0f) {
                    val id = guide.A(motion.b)
                    val first = guide.t().b(guide.n) as T0.p_2?
                    if (first != null) {
                        // A bounds lookup that throws IllegalStateException is skipped so the
                        // other node and the invalidate still run.
                        try {
                            val info = guide.p
                            if (info != null) {
                                val rect = guide.k(first)
                                info.a.setBoundsInScreen(rect)
                            }
                        } catch (e: IllegalStateException) {
                            // ignored
                        }
                    }
                    val second = guide.t().b(guide.o) as T0.p_2?
                    if (second != null) {
                        try {
                            val info = guide.q
                            if (info != null) {
                                val rect = guide.k(second)
                                info.a.setBoundsInScreen(rect)
                            }
                        } catch (e: IllegalStateException) {
                            // ignored
                        }
                    }
                    guide.d.invalidate()
                    val item = guide.t().b(id) as T0.p_2?
                    if (item != null) {
                        val info = item.a
                        if (info != null) {
                            val node = info.c
                            if (node != null) {
                                // Ranges are recorded for the item's id only when the item and its
                                // node exist.
                                if (firstRange != null) {
                                    guide.s.h(id, firstRange)
                                }
                                if (secondRange != null) {
                                    guide.t.h(id, secondRange)
                                }
                                guide.w(node)
                            }
                        }
                    }
                }
                // Current values are recorded even when nothing changed, so the next call measures
                // from this point.
                if (firstRange != null) {
                    motion.d = (firstRange.a as () -> Any?).invoke() as Float?
                }
                if (secondRange != null) {
                    motion.e = (secondRange.a as () -> Any?).invoke() as Float?
                }
            }
            else -> return "Download failed (" + (target as Qg.DownloadFailure).a.message + "): " + (payload as String)
        }

        // Side-effect branches fall through to return Unit.
        return Unit

    }
}

/*
 * Gathers many unrelated two-argument functions in one class, with kind choosing which body invoke
 * runs. Each branch casts p1 and p2 to the types it expects, so a mismatched kind throws
 * ClassCastException. Several kinds take a running value p1 and an element p2 of type kotlin.coroutines.CoroutineContext.Element and
 * return the next running value: counting, combining, keeping the first v_2, or filling y_2's
 * arrays. Other kinds forward to Moloco, Chartboost or InMobi factory calls, check whether an
 * intent resolves, copy saved state out of a registry map, or compute a retry time.
 */
package ads.adapter2

import layout.LayoutNode
import kotlin.coroutines.CoroutineContext
import Zi.g_2
import android.content.Intent
import android.content.pm.PackageManager
import android.view.ViewGroup
import com.chartboost.sdk.impl.ba_2
import com.chartboost.sdk.impl.da_2
import com.inmobi.unification.sdk.model.initialization.TimeoutConfigurations
import com.moloco.sdk.publisher.InterstitialAd
import com.moloco.sdk.publisher.MolocoAdError
import com.moloco.sdk.publisher.NativeAd
import com.moloco.sdk.publisher.RewardedInterstitialAd
import com.moloco.sdk.publisher.c
import com.moloco.sdk.publisher.i
import com.moloco.sdk.publisher.k
import dj.RetryClock
import j0.a_2
import j0.c_2
import j0.e_2
import kotlin.math.pow
import kotlin.reflect.KClass
import oj.v_2
import oj.y_2
import org.json.JSONObject
import qi.t_2
import r2.b_2
import app.util4.f_2
import wj.k_2
import ji.P_2
import ji.V_2
import ji.X_2

class SwitchFunction(val kind:Int) : g_2<
        Any?,Any?,
        Any?
        > {

    /**
     * Always selects kind 11, the retry time computation.
     */
    constructor(p: P_2) : this(11)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when(kind){
            0 ->{return TimeoutConfigurations.a(p1 as JSONObject,p2 as Int)}
            1 ->{p1 as LayoutNode
                p2 as Unit
                // Sets E to true, ignores p2 and returns Unit.
                p1.E = true
                return Unit}
            2 -> {return k(p1 as RewardedInterstitialAd,p2 as MolocoAdError.AdCreateError)}
            3 -> {return i(p1 as NativeAd,p2 as MolocoAdError.AdCreateError)}
            4 -> {return c(p1 as InterstitialAd,p2 as MolocoAdError.AdCreateError)}
            5 -> {val _this_ = p1 as V_2
                p2 as Int
                // Returns the constant 100 whatever the arguments are.
                return 100L}
            6 -> {val _this_ = p1 as V_2
                p2 as Int
                return 100L}
            7 -> {val _this_ = p1 as PackageManager
                val intent = p2 as Intent
                // resolveActivity gives null when no activity matches, so the result is true only
                // if some activity can handle the intent.
                return intent.resolveActivity(_this_) != null}
            8 -> {p1 as a_2
                val holder = p2 as c_2
                // savedStates is changed in place and then returned.
                val savedStates = holder.b
                val registries = holder.c
                val keys = registries.b
                val values = registries.c
                val metadata = registries.a
                // Visit every occupied slot of the registries' hash map and store what each one saves
                val lastGroup = metadata.size - 2
                if (lastGroup >= 0) {
                    var group = 0
                    while (true) {
                        var slots = metadata[group]
                        // A group is skipped only when every byte has the pattern that can't mark
                        // an occupied slot.
                        if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            // With lastGroup 2 and group 0, (0 - 2).inv() is 1 and ushr 31 gives
                            // 0, so 8 slots are read. At group 2, (0).inv() is -1, ushr 31 gives
                            // 1, so only 7 are read.
                            val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                            for (slot in 0 until slotCount) {
                                // A low byte below 128 marks an occupied slot; each pass then
                                // shifts the next byte into place.
                                if ((slots and 0xffL) < 128L) {
                                    val index = (group shl 3) + slot
                                    val key = keys[index]
                                    val saved = (values[index] as e_2).b()
                                    // An empty saved result removes the key, so no stale entry
                                    // stays behind.
                                    if (saved.isEmpty()) {
                                        savedStates.remove(key)
                                    } else {
                                        savedStates.put(key, saved)
                                    }
                                }
                                slots = slots shr 8
                            }
                            // Only the last group reads fewer than 8 slots, so this ends the walk.
                            if (slotCount != 8) {
                                break
                            }
                        }
                        if (group == lastGroup) {
                            break
                        }
                        group++
                    }
                }
                // An empty map comes back as null rather than as an empty map.
                return if (savedStates.isEmpty()) null else savedStates}
            9 -> {p1 as a_2
                // Returns p2 unchanged and ignores p1.
                return p2}
            10 -> {val _this_ = p1 as X_2
                val collector = p2 as mi.c_2
                return Unit}
            11 -> {val _this_ = p1 as V_2
                val retryCount = p2 as Int
                // Exponential backoff in milliseconds, capped at one minute
                val delay = minOf((2.0.pow(retryCount - 1) * 1000L).toLong(), 60000L)
                // The result is the delay added to the value from RetryClock.c.i().
                return RetryClock.c.i() + delay}
            12 -> {p1 as Boolean
                p2 as kotlin.coroutines.CoroutineContext.Element
                // Returns p1 unchanged and ignores the element.
                return p1}
            13 -> {return(p1 as CoroutineContext).plus(p2 as kotlin.coroutines.CoroutineContext.Element)}
            14 -> {return(p1 as CoroutineContext).plus(p2 as kotlin.coroutines.CoroutineContext.Element)}
            15 -> {p1 as Int
                p2 as kotlin.coroutines.CoroutineContext.Element
                // Adds one per element, so this counts the elements visited.
                return p1 + 1}
            16 -> {return ba_2.a(p1 as da_2,p2 as ViewGroup)}
            17 -> {p2 as kotlin.coroutines.CoroutineContext.Element
                if (p2 is v_2) {
                    // A p1 that isn't an Int counts as 1.
                    val currentDepth = (p1 as? Int) ?: 1
                    // For example, p1 0 returns the element itself, while p1 2 returns 3.
                    return if (currentDepth == 0) p2 else currentDepth + 1
                }
                // Elements that aren't v_2 leave p1 unchanged.
                return p1}
            18 -> {p1 as v_2?
                p2 as kotlin.coroutines.CoroutineContext.Element
                // Keeps the first non-null v_2; once p1 is set, later elements are ignored.
                return p1 ?: if (p2 is v_2) p2 else null }
            19 -> {p1 as y_2
                p2 as kotlin.coroutines.CoroutineContext.Element
                if (p2 is v_2) {
                    // The hash goes into b and the element into c at the same index d, and d then
                    // advances, so the two arrays stay aligned.
                    val hash = p2.b(p1.a)
                    val i = p1.d
                    p1.b[i] = hash
                    p1.d = i+1
                    p1.c[i] = p2
                }
                return p1}
            20 -> {p1 as CharSequence
                p2 as Int
                // Returns the character at index p2; an index out of range throws.
                return p1[p2]}
            21 -> {p1 as t_2
                p2 as Int
                return p1.a[p2]}
            22 -> {p1 as KClass<*>
                p2 as List<*>
                // The !! throws NullPointerException if b_2.g returns null.
                val result = b_2.g(Cj.g_2.a, p2, true)!!
                // Same as the last branch except for the 0 passed to k_2 and the unwrapped result.
                return b_2.d(p1, result, k_2(p2, 0))}
            else -> {p1 as KClass<*>
                p2 as List<*>
                val result = b_2.g(Cj.g_2.a, p2, true)!!
                val result2 = b_2.d(p1, result, k_2(p2, 1))
                // A non-null result is passed through f_2.e; a null stays null.
                return if (result2 != null) f_2.e(result2)
                else null }
        }

    }
}

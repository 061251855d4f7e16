/*
 * Tests SwitchFunction, which is built from an integer selector and then invoked like a function.
 * Each test picks a selector and checks the result or side effect for that case. The cases cover
 * reading a timeout from JSON with a fallback, building a result around an ad, attaching a banner,
 * a clock-based retry time, folds over coroutine context elements, taking saved state from slot
 * tables, and building serializers.
 */
package ads.adapter2

import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import com.chartboost.sdk.impl.da_2
import com.moloco.sdk.publisher.InterstitialAd
import com.moloco.sdk.publisher.MolocoAdError
import com.moloco.sdk.publisher.c
import j0.a_2
import j0.c_2
import j0.e_2
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineName
import oj.v_2
import oj.y_2
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SwitchFunctionTest {
    /**
     * A context element that also implements v_2. Its b override returns "old-" plus its name,
     * which the thread-state fold below is expected to collect.
     */
    private class ThreadName(val name: String) : AbstractCoroutineContextElement(Key), v_2 {
        companion object Key : CoroutineContext.Key<ThreadName>
        override fun b(context: CoroutineContext): Any = "old-$name"
    }

    @Test
    fun deferredNetworkCallsReachTheirStandIns() {
        // Selector 0 takes "timeout" when the JSON has it and otherwise returns the second
        // argument, so an empty object with 3000 gives 3000.
        assertEquals(1500, SwitchFunction(0).invoke(JSONObject("""{"timeout":1500}"""), 3000))
        assertEquals(3000, SwitchFunction(0).invoke(JSONObject(), 3000))
        val ad = InterstitialAd("unit")
        val created = SwitchFunction(4).invoke(ad, MolocoAdError.AdCreateError.AD_UNIT_ID_NOT_FOUND) as c
        assertSame(ad, created.ad)
        val context = RuntimeEnvironment.getApplication()
        val container = FrameLayout(context)
        val banner = View(context)
        // Selector 16 is expected to add the wrapped banner view to the container, which makes the
        // container the banner's parent.
        SwitchFunction(16).invoke(da_2(banner), container)
        assertSame(container, banner.parent)
        // No activity handles this action, so the lookup yields false.
        assertEquals(false, SwitchFunction(7).invoke(context.packageManager, Intent("no.such.action")))
    }

    @Test
    fun retryTimeBacksOffExponentiallyUpToAMinute() {
        val before = System.currentTimeMillis()
        // The result is an absolute time. Attempt 1 must fall 1000 ms after the clock readings
        // taken around the calls, and attempt 10 must fall 60000 ms after them, the one-minute
        // ceiling.
        val first = SwitchFunction(ji.P_2()).invoke(ji.V_2(), 1) as Long
        val tenth = SwitchFunction(11).invoke(ji.V_2(), 10) as Long
        val after = System.currentTimeMillis()
        assertTrue(first in before + 1000..after + 1000)
        assertTrue(tenth in before + 60000..after + 60000)
    }

    @Test
    fun foldsOverContextElementsCountFindAndRecordThreadState() {
        val first = ThreadName("a")
        val context = EmptyCoroutineContext + CoroutineName("n") + first
        // The context holds two elements, CoroutineName and ThreadName, so the counting fold from
        // 0 gives 2. The fold from null also reaches 2, and selector 18 yields the ThreadName
        // element itself.
        assertEquals(2, context.fold<Any?>(0, SwitchFunction(15)))
        assertEquals(2, context.fold<Any?>(null, SwitchFunction(17)))
        assertSame(first, context.fold<Any?>(null, SwitchFunction(18)))
        // Only ThreadName contributes to the recorded list, giving "old-a", and the count passed
        // in, 1, is expected unchanged.
        val state = context.fold<Any?>(y_2(context, 1), SwitchFunction(19)) as y_2
        assertEquals(listOf("old-a"), state.b.toList())
        assertEquals(1, state.d)
    }

    @Test
    fun savedStatesAreCopiedFromOccupiedSlotsAndEmptyOnesRemoved() {
        val saved = mutableMapOf<Any?, List<Any?>>("gone" to listOf(1))
        val keys = arrayOfNulls<Any?>(8).also { it[0] = "kept"; it[1] = "gone" }
        // Slot 0's provider returns [7] and slot 1's returns an empty list. The expected map keeps
        // "kept" and drops "gone", even though saved already had an entry for "gone".
        val providers = arrayOfNulls<Any?>(8).also { it[0] = e_2 { listOf(7) }; it[1] = e_2 { emptyList() } }
        val registries = c_2.Registries(longArrayOf(0x8080808080800201uL.toLong(), -1L), keys, providers)
        assertEquals(mapOf("kept" to listOf(7)), SwitchFunction(8).invoke(a_2(), c_2(saved, registries)))
        // With an empty saved map and a metadata word of -1, the result is null rather than an
        // empty map.
        assertNull(SwitchFunction(8).invoke(a_2(), c_2(mutableMapOf(), c_2.Registries(longArrayOf(-1L), keys, providers))))
    }

    @Test
    fun serializersAreBuiltForAClassAndItsArguments() {
        // Selector 22 builds the serializer for List<Int>, whose serial name is that of ArrayList.
        // Selector 23 builds the same serializer marked nullable.
        val list = SwitchFunction(22).invoke(List::class, listOf(typeOf<Int>())) as kotlinx.serialization.KSerializer<*>
        assertEquals("kotlin.collections.ArrayList", list.descriptor.serialName)
        val nullable = SwitchFunction(23).invoke(List::class, listOf(typeOf<Int>())) as kotlinx.serialization.KSerializer<*>
        assertTrue(nullable.descriptor.isNullable)
    }
}

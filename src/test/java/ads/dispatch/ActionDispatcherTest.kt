/*
 * Tests ActionDispatcher, a deferred call made from a kind number, a receiver and an argument, and
 * run by invoke. The run helper builds and invokes one in a single step. The cases cover
 * forwarding values to SDK listeners and callbacks, waiting for a layout's window before adding
 * content, mapping alternative names from a serial descriptor, visiting the occupied slots of a
 * hash set, and searching a composition slot table.
 */
package ads.dispatch

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import co.ab180.airbridge.flutter.architecture.EventStream
import com.chartboost.sdk.ads.Interstitial
import com.chartboost.sdk.callbacks.InterstitialCallback
import com.inmobi.ads.InMobiBanner
import com.moloco.sdk.internal.DeferredLayoutContent
import com.moloco.sdk.publisher.MolocoInitStatus
import com.moloco.sdk.publisher.MolocoInitializationListener
import hashcollections.OpenHashSet
import jsonformat.AlternativeNames
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import runtime.ElementRecorder
import runtime.StateHolder
import runtime.ValueWrapper
import tooling.CompositionHandle

@RunWith(RobolectricTestRunner::class)
class ActionDispatcherTest {
    /**
     * Property a has two alternative names and b has one. The expected map sends each name to its
     * element index, 0 or 1.
     */
    @Serializable
    class Named(@AlternativeNames("first", "alias") val a: Int, @AlternativeNames("second") val b: Int)

    /**
     * Both properties claim "x", the repeat that must raise DescriptorException.
     */
    @Serializable
    class Clashing(@AlternativeNames("x") val a: Int, @AlternativeNames("x") val b: Int)

    @Serializable
    class Plain(val a: Int)

    private fun run(kind: Int, receiver: Any?, argument: Any?) = ActionDispatcher(kind, receiver, argument).invoke()

    @Test
    fun deferredCallsReachTheNetworkStandIns() {
        val events = mutableListOf<Any?>()
        /**
         * Every forwarded value lands in events, so one ordered assertion covers kinds 1, 10, 16
         * and 23.
         */
        run(1, EventStream().apply { sink = { events += it } }, "opened")
        val banner = InMobiBanner(1L)
        run(3, banner, byteArrayOf(1, 2))
        run(10, MolocoInitializationListener { events += it.initialization }, MolocoInitStatus(MolocoInitStatus.Initialization.SUCCESS, ""))
        val skip = StateHolder(false)
        /**
         * The block sees "skip true", so kind 16 must set the holder to true before it runs the
         * block.
         */
        run(16, skip, { events += "skip ${skip.value}" })
        run(23, InterstitialCallback { events += "dismissed ${it.location}" }, Interstitial("start"))
        assertEquals(listOf("opened", MolocoInitStatus.Initialization.SUCCESS, "skip true", "dismissed start"), events)
        /**
         * Kind 3 is checked through the banner's response field, which must hold the same bytes.
         */
        assertArrayEquals(byteArrayOf(1, 2), banner.response)
    }

    @Test
    fun layoutHelperWaitsForTheWindow() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val layout = FrameLayout(activity)
        val content = View(activity)
        run(9, layout, DeferredLayoutContent(content))
        // The layout has no window yet, so the content must not be added.
        assertNull(content.parent)
        activity.setContentView(layout)
        // Attaching the layout through setContentView is what lets the deferred content be added.
        assertSame(layout, content.parent)
    }

    @Test
    fun alternativeNamesMapToTheirElementsAndMayNotRepeat() {
        assertEquals(mapOf("first" to 0, "alias" to 0, "second" to 1), run(0, Named.serializer().descriptor, Json))
        // A descriptor with no alternative names gives an empty map, not null.
        assertEquals(emptyMap<String, Int>(), run(0, Plain.serializer().descriptor, Json))
        val error = runCatching { run(0, Clashing.serializer().descriptor, Json) }.exceptionOrNull()
        assertTrue(error is DescriptorException)
        // The message reports the later property b against the earlier property a that already
        // holds "x".
        assertTrue(error!!.message!!.startsWith("The suggested name 'x' for property b is already one of the names for property a"))
    }

    @Test
    fun occupiedSlotsOfASetAreRecorded() {
        val recorded = mutableListOf<Any?>()
        val elements = arrayOfNulls<Any?>(16).also { it[1] = "one"; it[9] = "nine" }
        val metadata = longArrayOf(0x8080808080801180uL.toLong(), 0x8080808080802280uL.toLong(), -1L)
        // Only slots 1 and 9 hold elements. The recorder must receive them in slot order and
        // nothing for the null slots.
        run(8, OpenHashSet(elements, metadata), ElementRecorder { recorded += it })
        assertEquals(listOf("one", "nine"), recorded)
    }

    @Test
    fun slotSearchFindsTheTargetAndExtractsItsGroup() {
        val target = Any()
        val groups = intArrayOf(0, 0, 0, 0, 0, 0, 0, 0, 0, 2)
        val table = CompositionHandle.Table(groups, arrayOf(null, null), arrayOf("a", "b", ValueWrapper(target), "c"))
        val handle = CompositionHandle(CompositionHandle.Owner(table, true, listOf("entry")))
        // A hit returns the owner's entry list followed by the wrapper slot and the slot after it.
        // An unknown object yields an empty list.
        assertEquals(listOf("entry", (table.slots[2]), "c"), run(21, handle, target))
        assertEquals(emptyList<Any?>(), run(21, handle, Any()))
        // Zero open readers shows that both searches, the miss included, close the reader they
        // open on the table.
        assertEquals(0, table.openReaders)
    }
}

/*
 * B/f_2's deferred actions: channel sends, geo builder, callbacks, log strings, template expansion and layout-node walks.
 */
package B

import android.location.Location
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.geometry.Rect
import app.purchases2.PurchasePackage
import app.purchases2.e0_2
import com.explorestack.protobuf.adcom.Context
import com.revenuecat.purchases.PresentedOfferingContext
import com.revenuecat.purchases.models.Price
import com.revenuecat.purchases.models.StoreProduct
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.Channel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import paywallui.LocaleId
import templates.VariableValues

@RunWith(RobolectricTestRunner::class)
class DeferredActionsTest {
    @Test
    fun sendsFillsAndBuildsTexts() {
        // A buffer of one lets the value from kind 0 wait in the channel, so tryReceive on the
        // same thread can read it without a consumer coroutine.
        val channel = Channel<Any?>(1)
        f_2(0, channel, "sent").invoke()
        assertEquals("sent", channel.tryReceive().getOrNull())

        val geo = Context.Geo.newBuilder()
        // All four fields are copied into the geo builder: 52.5 and 13.25 are exact as floats,
        // accuracy 12.9f is expected to come out as 12 (truncated, not rounded), and time 1000
        // becomes lastfix.
        val location = Location("gps").apply { latitude = 52.5; longitude = 13.25; accuracy = 12.9f; time = 1000L }
        f_2(2, { location }, geo).invoke()
        assertEquals(listOf(52.5f, 13.25f, 12, 1000L), listOf(geo.lat, geo.lon, geo.accur, geo.lastfix))

        // For kind 7, a NOT_FOUND status gives the network-fetch message, while a VALID status is
        // expected to throw IllegalArgumentException.
        assertEquals("[info] No cached Offerings, fetching from network", f_2(7, common.LogCategory.INFO, yb.OfferingsCacheStatus.NOT_FOUND).invoke())
        assertThrows(IllegalArgumentException::class.java) { f_2(7, common.LogCategory.INFO, yb.OfferingsCacheStatus.VALID).invoke() }
        // For kind 16, a list of 30, 20, 10 checked against a state holding 25 is expected to give
        // 1.
        assertEquals(1, f_2(16, SnapshotStateList<Int>().apply { addAll(listOf(30, 20, 10)) }, mutableStateOf(25)).invoke())
        assertEquals("Hold media file a.mp4, holder: x", f_2(22, java.io.File("a.mp4"), "x").invoke())
        // The failure's cause message goes in parentheses, and the trailing argument names what
        // failed to download.
        assertEquals("Download failed (timeout): img", f_2(29, Qg.DownloadFailure(RuntimeException("timeout")), "img").invoke())
    }

    @Test
    fun expandsTemplateVariables() {
        // The price is 4_990_000 micros, shown as "$4.99". The state below holds 9_980_000 micros
        // as the reference price.
        val product = StoreProduct("Pro", Price(4_990_000L, "USD", "$4.99"), null, "pro")
        val rcPackage = PurchasePackage("monthly", e0_2.MONTHLY, product, PresentedOfferingContext("default"))
        val manager = Tc.PaywallComponentsState(LocaleId("en-US"), mutableStateOf(LocaleId("de-DE")), mutableStateOf(9_980_000L), false, VariableValues(null), null, mapOf("name" to "Ann"), emptyMap())
        val text = "{{ product.price }} for {{custom.name}}, save {{ product.relative_discount | round }}{{ unknown }}!"
        val context = Fc.TextFillState(Fc.TextFillState.Style(null), mutableStateOf(null), mutableStateOf(rcPackage), mutableStateOf(null), mutableStateOf(text), mutableStateOf(emptyMap<Any, Any>()))
        // The relative discount is 1 − 4.99 / 9.98 = 0.5, which the round filter shows as 50%.
        // Spaces inside braces are optional, as {{custom.name}} shows, and the unknown variable
        // leaves nothing behind in the text.
        assertEquals("$4.99 for Ann, save 50%!", f_2(11, manager, context).invoke())
    }

    @Test
    fun walksLayoutNodes() {
        val tail = modifier.ModifierNode().apply { isAttached = true }
        // The size is packed with the width 100 in the high 32 bits and the height 40 in the low
        // 32 bits, which gives the expected 100×40 rect at the origin.
        val coordinator = L0.j0_2(tail).apply { d = (100L shl 32) or 40L }
        assertEquals(Rect(0f, 0f, 100f, 40f), f_2(23, null, coordinator).invoke())

        val head = L0.C0_2(8)
        val clearing = L0.A0_2(true, true) { it.set("Role", "image") }
        val delegating = layout.DelegatingNode(8).apply {
            // The delegating node holds a chain of two nodes, linked through the delegate's child.
            delegate = L0.A0_2(false, false) { it.set("First", 1) }.apply { child = L0.A0_2(false, false) { it.set("Second", 2) } }
        }
        head.child = clearing
        clearing.child = delegating
        // The walk writes its merged configuration into this holder rather than returning it.
        val holder = Ref.ObjectRef<T0.k_2?>()
        f_2(24, layout.LayoutNode(head), holder).invoke()
        val configuration = holder.element!!
        assertTrue(configuration.e && configuration.d)
        // The configuration has values from the head's child and from both nodes in the delegate
        // chain, so the walk follows child links and also goes through the delegate and its child.
        assertEquals(listOf("image", 1, 2), listOf(configuration.get("Role"), configuration.get("First"), configuration.get("Second")))
    }
}

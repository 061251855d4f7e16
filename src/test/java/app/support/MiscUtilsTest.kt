/*
 * Robolectric tests for the static helpers gathered in MiscUtils. They cover HTTP cache header
 * parsing, numeric and character conversions, HEIF sniffing and debug logging. They also cover
 * period text for purchase packages, paywall action dispatch, mediation banner creation,
 * notification event export, native ad asset preparation and a paywall footer composable. Each
 * test builds its own inputs and asserts on the helper's return value or on the collaborators
 * passed to it.
 */
package app.support

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.AnnotatedString
import android.os.Bundle
import androidx.media3.extractor.ExtractorInput
import androidx.compose.ui.text.TextStyle
import app.components.ComponentView
import app.geometry.FitDimension
import app.purchases2.PackageType
import app.textstate.TextComponentState
import briletra.BrileTra
import app.purchases2.PurchasePackage
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.mediation.MediationAdLoadCallback
import com.google.android.gms.ads.mediation.MediationBannerAd
import com.google.android.gms.ads.mediation.MediationBannerAdCallback
import com.google.android.gms.ads.mediation.MediationBannerAdConfiguration
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.messaging.FirebaseMessaging
import com.moloco.sdk.internal.MolocoFailure
import com.moloco.sdk.internal.MolocoSuccess
import com.revenuecat.purchases.PresentedOfferingContext
import com.revenuecat.purchases.models.Period
import com.revenuecat.purchases.models.Price
import com.revenuecat.purchases.models.StoreProduct
import app.support.MiscUtils.Companion.localizedAbbreviatedPeriod
import app.support.MiscUtils.Companion.localizedPeriod
import com.pubmatic.sdk.common.POBAdSize
import fonts.FontInfo
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.runBlocking
import messaging.MessagingClientEventExtension
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog
import paywallui.ColorInformation
import paywallui.ComponentInteractionEvent
import paywallui.PaywallColor
import paywallui.PaywallColors
import paywallui.PaywallConfiguration
import paywallui.PaywallImages
import paywallui.PaywallMode
import paywallui.PaywallViewModel
import paywallui.TemplateConfiguration
import paywallui.ExternalPaywallAction
import paywallui.LocaleId
import paywallui.PackageSelectionSheetAction
import paywallui.PaywallAction
import paywallui.PaywallState
import paywallui.SelectedPackageInfo
import paywallui.VariableLocalizationKey
import pubmatic.PubMaticAdFactory
import pubmatic.PubMaticMediationUtils
import transport.TransportFactoryImpl
import volley.NetworkResponse

@RunWith(RobolectricTestRunner::class)
class MiscUtilsTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * The one-byte body doesn't matter; only the headers feed the cache parsing under test.
     */
    private fun response(vararg headers: Pair<String, String>) = NetworkResponse(ByteArray(1), mapOf(*headers), null)

    @Test
    fun cacheHeadersDecideTheEntryTtl() {
        val before = System.currentTimeMillis()
        // max-age=60 plus stale-while-revalidate=30 gives a TTL of now + 90 s. That is 90,000 ms
        // past the start time, with up to 1 s allowed for test delay.
        val stale = MiscUtils.parseCacheHeaders(response("Cache-Control" to "max-age=60, stale-while-revalidate=30", "ETag" to "e1"))!!
        assertTrue(stale.ttl - before in 90_000L..91_000L)
        assertEquals("e1", stale.etag)
        // Adding must-revalidate drops the stale window, leaving only the 60 s max-age, which is
        // 60,000 ms.
        val revalidate = MiscUtils.parseCacheHeaders(response("Cache-Control" to "max-age=60, stale-while-revalidate=30, must-revalidate"))!!
        assertTrue(revalidate.ttl - before in 60_000L..61_000L)
        // no-store makes the response uncacheable, so no entry is returned at all.
        assertNull(MiscUtils.parseCacheHeaders(response("Cache-Control" to "max-age=60, no-store")))
        // Without Cache-Control the TTL is now plus (Expires − Date). A five-minute gap gives
        // 300,000 ms.
        val expires = MiscUtils.parseCacheHeaders(
            response("Date" to "Wed, 16 Dec 2026 10:00:00 GMT", "Expires" to "Wed, 16 Dec 2026 10:05:00 GMT")
        )!!
        assertTrue(expires.ttl - before in 300_000L..301_000L)
        // A date that can't be parsed maps to 0 instead of throwing.
        assertEquals(0L, MiscUtils.parseDateAsEpoch("not a date"))
        // The charset parameter of Content-Type wins; without one, the given default is returned.
        assertEquals("ISO-8859-1", MiscUtils.parseCharset("UTF-8", mapOf("Content-Type" to "text/html; charset=ISO-8859-1")))
        assertEquals("UTF-8", MiscUtils.parseCharset("UTF-8", mapOf("Content-Type" to "text/html")))
    }

    @Test
    fun numberAndCharacterRules() {
        val upright = FontInfo(700, false)
        // Of an italic 600 entry and an upright 700 entry, the upright one is chosen for query 3,
        // and the same instance is returned. An empty array gives null.
        assertSame(upright, MiscUtils.findBestInfo(arrayOf(FontInfo(600, true), upright), 3))
        assertNull(MiscUtils.findBestInfo(emptyArray(), 0))
        // NaN becomes 0 and fractions truncate, so 7.9 becomes 7. 3e9 wraps into the signed range:
        // 3,000,000,000 − 2^32 = −1,294,967,296. 5e9 is past 2^32 and comes out as −1, which is
        // all 32 bits set.
        assertEquals(listOf(0, 7, -1294967296, -1), listOf(Double.NaN, 7.9, 3e9, 5e9).map { MiscUtils.doubleToUInt(it) })
        // The reverse conversions read the bits as unsigned. Int −1 becomes 2^32 − 1, and Long −1
        // becomes about 2^64, 1.8446744073709552E19.
        assertEquals(4294967295.0, MiscUtils.uintToDouble(-1), 0.0)
        assertEquals(1.8446744073709552E19, MiscUtils.ulongToDouble(-1L), 0.0)
        // The input packs alpha, red, green and blue as ARGB bytes. Alpha 0x80 is 128, and 128/255
        // rounded to three places gives 0.502.
        assertEquals("rgba(255,0,0,0.502)", MiscUtils.toCssRgba(0x80FF0000.toInt()))
        // Ignoring case, titlecase ǅ equals lowercase ǆ, while a case-sensitive compare keeps a
        // and A apart. titlecaseImpl maps ǆ to its titlecase ǅ, not to the uppercase Ǆ.
        assertTrue(MiscUtils.charEquals('ǅ', 'ǆ', true))
        assertFalse(MiscUtils.charEquals('a', 'A', false))
        assertEquals("ǅ", MiscUtils.titlecaseImpl('ǆ'))
    }

    /**
     * A minimal ExtractorInput that serves peeks from a byte array. peekFully returns false rather
     * than reading past the end, so a sniffer reaching the end sees a failed peek.
     */
    private fun input(bytes: ByteArray) = object : ExtractorInput {
        var peek = 0

        override fun peekFully(target: ByteArray, offset: Int, length: Int, allowEndOfInput: Boolean): Boolean {
            if (peek + length > bytes.size) return false
            System.arraycopy(bytes, peek, target, offset, length)
            peek += length
            return true
        }

        override fun advancePeekPosition(length: Int, allowEndOfInput: Boolean): Boolean {
            // Skipping never fails, even past the end; only the next peekFully notices running
            // out.
            peek += length
            return true
        }
    }

    /**
     * Builds a box: a 4-byte big-endian size that includes the 8-byte header, then the 4-character
     * type, then the body. For example, ftyp with an 8-byte body has size 16.
     */
    private fun box(type: String, body: ByteArray) =
        java.nio.ByteBuffer.allocate(8 + body.size).putInt(8 + body.size).put(type.toByteArray()).put(body).array()

    @Test
    fun heifIsSniffedFromItsBrandAndMotionBox() {
        // Major brand heic followed by a 4-byte minor version.
        val ftyp = box("ftyp", "heic".toByteArray() + ByteArray(4))
        assertTrue(MiscUtils.sniffHeif(input(ftyp), false))
        // A brand such as mp42 is rejected.
        assertFalse(MiscUtils.sniffHeif(input(box("ftyp", "mp42".toByteArray() + ByteArray(4))), false))
        // With the second argument true, an mpvd box must also be found after the ftyp box, past
        // boxes such as free in between. Without it, the sniff fails.
        assertTrue(MiscUtils.sniffHeif(input(ftyp + box("free", ByteArray(2)) + box("mpvd", ByteArray(0))), true))
        assertFalse(MiscUtils.sniffHeif(input(ftyp + box("free", ByteArray(2))), true))
    }

    @Test
    fun logWritesOnlyWhileDebugIsOn() {
        ShadowLog.clear()
        // With debugEnabled off, this call writes nothing under the AdaptiveRendering tag.
        MiscUtils.log("banner", "shown %d", false, 1)
        assertTrue(ShadowLog.getLogsForTag("AdaptiveRendering").isEmpty())
        MiscUtils.debugEnabled = true
        try {
            MiscUtils.log("banner", "shown %d", true, 1)
        } finally {
            // debugEnabled is global state, so it is reset in finally to keep other tests from
            // logging.
            MiscUtils.debugEnabled = false
        }
        // The message is formatted with its arguments and prefixed by the bracketed first
        // argument.
        assertEquals(listOf("[banner] shown 1"), ShadowLog.getLogsForTag("AdaptiveRendering").map { it.msg })
    }

    /**
     * Builds a package whose product carries the given billing period, or null for a lifetime
     * package.
     */
    private fun pkg(type: PackageType, period: Period?) = PurchasePackage(
        "monthly",
        type,
        StoreProduct("pro", Price(1_000_000, "USD", "$1"), period, "pro"),
        PresentedOfferingContext("default")
    )

    @Test
    fun periodsAreLocalizedByUnitAndCount() {
        val texts = mapOf(
            VariableLocalizationKey.NUM_MONTHS to "%d months",
            VariableLocalizationKey.WEEK_SHORT to "wk",
            VariableLocalizationKey.LIFETIME to "lifetime"
        )
        with(MiscUtils) {
            // A 3-month period fills the NUM_MONTHS template with the count, giving "3 months". A
            // 1-week abbreviation uses WEEK_SHORT, and a lifetime package with no period uses
            // LIFETIME.
            assertEquals("3 months", pkg(PackageType.THREE_MONTH, Period(3, Period.Unit.MONTH, "P3M")).localizedPeriod(texts))
            assertEquals("wk", pkg(PackageType.WEEKLY, Period(1, Period.Unit.WEEK, "P1W")).localizedAbbreviatedPeriod(texts))
            assertEquals("lifetime", pkg(PackageType.LIFETIME, null).localizedPeriod(texts))
            // The full text for one week needs a key missing from this map, so the result is null
            // rather than a fallback.
            assertNull(pkg(PackageType.WEEKLY, Period(1, Period.Unit.WEEK, "P1W")).localizedPeriod(texts))
        }
    }

    @Test
    fun paywallActionsGoToTheHostOrOpenTheSheet() = runBlocking {
        val selected = pkg(PackageType.MONTHLY, Period(1, Period.Unit.MONTH, "P1M"))
        val price = TextComponentState("{{ price }}", TextStyle(), mapOf("price" to "$1"))
        val root = BrileTra(listOf(ComponentView.Text(TextComponentState("Pro", TextStyle())),
            ComponentView.Stack(BrileTra(listOf(ComponentView.Package("monthly", ComponentView.Text(price))), 0f, FitDimension, false))), 0f, FitDimension, true)
        val state = PaywallState(LocaleId("en-US"), root, null, SelectedPackageInfo(selected))
        val events = ArrayList<ComponentInteractionEvent>()
        val handled = ArrayList<PaywallAction>()
        val purchase = ExternalPaywallAction("purchase")
        // An external action is handed unchanged to the host callback, and no interaction event is
        // recorded.
        MiscUtils.handlePaywallAction(purchase, state, { handled.add(it) }, { events.add(it) })
        assertEquals(listOf<PaywallAction>(purchase), handled)

        val sheet = PackageSelectionSheetAction.Sheet("s1", "plans", true)
        // A package selection sheet action records one event with the sheet name, "open" and the
        // selected package and product ids. It also fills the sheet state: visible, the sheet id
        // and its blur flag.
        MiscUtils.handlePaywallAction(PackageSelectionSheetAction(PackageSelectionSheetAction.Destination(sheet)), state, { handled.add(it) }, { events.add(it) })
        assertEquals(listOf("plans", "open", "monthly", "pro"), events.single().let { listOf(it.componentName, it.componentValue, it.originPackageIdentifier, it.originProductIdentifier) })
        assertEquals(listOf(true, "s1", true), listOf(state.sheetState.visible.value, state.sheetState.sheetId.value, state.sheetState.backgroundBlur.value))
        val composer = a0.p_2()
        // Composing the stored sheet content renders the sheet's stack. The price text's {{ price
        // }} template resolves to $1 from its variables.
        composer.compose { state.sheetState.content.value!!() }
        assertEquals(listOf("monthly", "$1"), composer.root.flatten().filter { it.name == "Package" || it.name == "Text" }.map { it.value })
        // onDismiss hides the sheet and records a second event whose value is "close".
        state.sheetState.onDismiss!!()
        assertFalse(state.sheetState.visible.value)
        assertEquals("close", events.last().componentValue)
    }

    @Test
    fun bannerNeedsASupportedSizeAndItsIds() {
        val failures = ArrayList<Int>()
        val callback = object : MediationAdLoadCallback<MediationBannerAd, MediationBannerAdCallback> {
            override fun onSuccess(ad: MediationBannerAd): MediationBannerAdCallback = throw UnsupportedOperationException()

            override fun onFailure(error: AdError) {
                failures.add(error.code)
            }
        }
        // Server parameters arrive as strings in the bundle. profile_id must parse as an integer,
        // so "7" becomes 7.
        fun load(size: AdSize, vararg params: Pair<String, String>) = MiscUtils.createBannerAd(
            MediationBannerAdConfiguration(context, Bundle().apply { params.forEach { putString(it.first, it.second) } }, size),
            callback, PubMaticAdFactory(), false, PubMaticMediationUtils()
        )
        // Each of these four loads is rejected for one setting: the size, a missing publisher_id,
        // a non-numeric profile_id or a missing ad_unit_id. Each returns a failed Result and
        // reports an error code to the callback.
        assertTrue(load(AdSize(10, 10)).isFailure)
        assertTrue(load(AdSize.BANNER, "profile_id" to "7", "ad_unit_id" to "u").isFailure)
        assertTrue(load(AdSize.BANNER, "publisher_id" to "p", "profile_id" to "x", "ad_unit_id" to "u").isFailure)
        assertTrue(load(AdSize.BANNER, "publisher_id" to "p", "profile_id" to "7").isFailure)
        // A medium rectangle is accepted and becomes the 300x250 size, and the ids are copied onto
        // the banner view.
        val banner = load(AdSize.MEDIUM_RECTANGLE, "publisher_id" to "p", "profile_id" to "7", "ad_unit_id" to "u").getOrThrow()
        // Only the four rejected loads reported, in call order; the successful load added no code.
        assertEquals(listOf(107, 101, 104, 105), failures)
        assertEquals(listOf<Any?>("p", 7, "u", POBAdSize.BANNER_SIZE_300x250), banner.bannerView.let { listOf(it.publisherId, it.profileId, it.adUnitId, it.adSize) })
    }

    @Test
    fun receivedNotificationIsExportedWhenEnabled() {
        // The number between the first two colons of the app id, 1234, is expected as the first
        // field of the logged event.
        FirebaseApp.initializeApp(context, FirebaseOptions("1:1234:android:ab", null))
        // The export flag is set in the messaging preferences before logging; the test name ties
        // export to this flag.
        context.getSharedPreferences("com.google.firebase.messaging", 0).edit().putBoolean("export_to_big_query", true).commit()
        // The test keeps this transport factory so it can read back what was sent.
        val factory = TransportFactoryImpl()
        FirebaseMessaging.o.set(factory)
        val intent = Intent("com.google.android.c2dm.intent.RECEIVE").putExtras(Bundle().apply {
            putString("google.to", "instance-1")
            putString("google.message_id", "m1")
            putString("google.priority", "high")
            putString("from", "/topics/news")
        })
        MiscUtils.logNotificationReceived(intent)
        // Asking the factory again for the same name and encoding returns the transport holding
        // what the logger sent. Each payload is compared as a string with the expected event's
        // string form.
        val transport = factory.getTransport("FCM_CLIENT_EVENT_LOGGING", transport.Encoding("proto"), { ByteArray(0) })
        val event = MessagingClientEventExtension(messaging.MessagingClientEvent(
            1234L, "m1", "instance-1", messaging.MessageType.DATA_MESSAGE, context.packageName, "", 10, 0, "/topics/news", "", ""
        ))
        assertEquals(listOf(event.toString()), transport.sent.map { String(it) })
        FirebaseMessaging.o.set(null)
    }

    @Test
    fun nativeAssetsArePreparedByKindAndFailuresKept() = runBlocking {
        val title = com.moloco.sdk.internal.publisher.nativead.model.NativeDataAsset(1, "Title", true)
        val body = com.moloco.sdk.internal.publisher.nativead.model.NativeTitleAsset(2, "Body", false)
        val video = com.moloco.sdk.internal.publisher.nativead.model.NativeVideoAsset(3, "<VAST/>", false)
        // The optional video's media can't be fetched, yet preparation still succeeds. The video
        // is listed in failed with its media fetch error, while the other two assets are keyed by
        // id.
        val prepared = MiscUtils.prepareNativeAssets(context, listOf(title, body, video), 5.seconds) as MolocoSuccess
        val assets = prepared.a as com.moloco.sdk.internal.publisher.nativead.model.m
        assertEquals(listOf(setOf(1), setOf(2)), listOf(assets.titles.keys, assets.data.keys))
        assertEquals(listOf<Pair<Any, Any?>>(video to com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.f_2.NATIVE_AD_VIDEO_ASSET_MEDIA_FETCH_ERROR), assets.failed)
        // The same video marked required turns the whole preparation into a failure.
        val requiredVideo = video.copy(required = true)
        assertTrue(MiscUtils.prepareNativeAssets(context, listOf(requiredVideo), 5.seconds) is MolocoFailure)
    }

    @Test
    fun footerShowsTheConfiguredLinksAndRestores() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val presenter = paywall.PaywallPresenter((activity.application as app.MainApplication).offeringsBackend, network.NetworkHelper(), null,
            paywall.PresentationParameters("en-US"))
        val dialogs = mutableListOf<(() -> Unit)?>()
        lateinit var viewModel: PaywallViewModel
        // viewModel is lateinit because the callback given to its own constructor reads
        // viewModel.dialog.
        viewModel = PaywallViewModel(presenter, null) { dialogs += viewModel.dialog }
        val white = PaywallColor("#FFFFFF", null)
        val colors = PaywallColors(white, white, white, white, white, white)
        // Restore is enabled and a terms URL is set, so the footer shows exactly these two links.
        val configuration = PaywallConfiguration(
            listOf("monthly"), PaywallImages(null, null, null), ColorInformation(colors, null),
            displayRestorePurchases = true, termsOfServiceURL = java.net.URL("https://example.com/terms")
        )
        val composer = Composer()
        composer.compose {
            // The footer reads LocalView, so a View tied to the activity is provided around it.
            CompositionLocalProvider(LocalView provides View(activity)) {
                MiscUtils.TemplateFooter(TemplateConfiguration(PaywallMode.FOOTER, configuration), viewModel)
            }
        }
        val nodes = composer.root.flatten()
        assertEquals(listOf("Restore purchases", "Terms and conditions"), nodes.filter { it.name == "Text" }.map { (it.value as AnnotatedString).text })
        @Suppress("UNCHECKED_CAST")
        (nodes.first { it.name == "TextButton" }.value as () -> Unit)()
        composer.compose { dialogs.first()!!() }
        // Composing the captured dialog shows the restoring text as its only child.
        assertEquals("Restoring purchases…", composer.root.children.single().value.toString())
    }
}

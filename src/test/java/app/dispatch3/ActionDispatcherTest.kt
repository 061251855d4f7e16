/*
 * ActionDispatcher's kinds: files, keys and texts, requests for pressed buttons, the draw cache,
 * statuses and side effects; UrlCacheKey's equality.
 */
package app.dispatch3

import adstate.AdSession
import android.content.res.Configuration
import android.webkit.ConsoleMessage
import animation.InsertAnimationInfo
import buttonstate.ButtonActionResolver
import buttonstate.ButtonConfig
import cache.LazyCacheEntry
import cachefiles.CacheEntryFile
import checksums.Checksum
import com.google.android.gms.internal.ads.a3_2
import com.google.android.gms.internal.ads.z2_2
import compat.CompatSource
import compat.CompatStatus
import components.CheckoutAction
import components.ComponentStack
import components.CustomEventAction
import components.LocalizedUrls
import components.NavigateAction
import components.NoOpAction
import components.RestoreAction
import components.UrlDestination
import components.WebLinkAction
import drawing.CachedDrawNode
import eventstreams.EventCollector
import graphics.PathEffect
import icons.IconSource
import imaging.ImageRequest
import imaging.ImageSize
import imaging.SizeUnit
import intl.LocaleList
import itemnodes.ItemNode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import layout.LayoutCoordinates
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import overlay.AdContainer
import overlay.AdContainerState
import owner.ComposeOwnerView
import paywallui.LocaleId
import popup.PopupLayout
import registry.ComponentId
import requests.CheckoutRequest
import requests.CustomEventRequest
import requests.CustomOpenMode
import requests.NavigateRequest
import requests.RestoreRequest
import requests.UrlTarget
import runtime.IntStateImpl
import scale.ScaleType
import storage.PreferenceKeys
import styles.IconStyle
import tint.SolidTint
import tint.TintSpec
import triggers.TriggerType
import versions.Version
import widgets.ContextWidget
import java.io.File
import java.math.BigInteger
import java.net.URL
import java.util.Locale

/**
 * Drives ActionDispatcher, which pairs an input with an integer kind and returns a result on
 * invoke, across many of its kinds. Robolectric supplies real Application, Configuration and
 * Activity objects. Each test builds the input a kind expects, calls run, and checks either the
 * returned value or the side effect on the input. The kinds split into value kinds that return
 * files, keys and texts, a button kind resolved against a locale list, and state kinds that change
 * their input. UrlCacheKey equality is checked on its own.
 */
@RunWith(RobolectricTestRunner::class)
class ActionDispatcherTest {
    /**
     * A fresh dispatcher is built for every call, so nothing carries over between runs except
     * through the input objects.
     */
    private fun run(kind: Int, input: Any?) = ActionDispatcher(input, kind).invoke()

    @Test
    fun valueKindsGiveFilesKeysAndTexts() {
        val application = RuntimeEnvironment.getApplication()
        // Kind 0 is expected to return the "crashes" folder under the application's cache
        // directory. isDirectory checks that the folder exists on disk.
        val folder = run(0, com.moloco.sdk.internal.error.crash.d_2(application, "crashes")) as File
        assertEquals(File(application.cacheDir, "crashes"), folder)
        assertTrue(folder.isDirectory)
        val session = AdSession()
        // The collector shares the session's own events object rather than a copy.
        assertSame(session.events, (run(1, session) as EventCollector).events)
        // Kinds 2 and 4 append their fixed suffixes to the "app" prefix, joined with dots.
        assertEquals("app.subscriberAttributes", run(2, z2_2(PreferenceKeys("app"))))
        assertEquals("app.amazon.tokens", run(4, a3_2(0).apply { c = PreferenceKeys("app") }))
        // Kind 5 packs a version into one number: major shifted left 64 bits, minor 32 bits, and
        // patch in the low bits. So 1.2.3 gives 2^64 + 2·2^32 + 3.
        assertEquals(BigInteger.ONE.shiftLeft(64).or(BigInteger.TWO.shiftLeft(32)).or(BigInteger.valueOf(3)), run(5, Version(1, 2, 3)))
        val tint = SolidTint(0xFF00FF00.toInt())
        val icon = IconSource(24, lazy { IconStyle(tint) })
        // A size-24 icon becomes a 24 by 24 pixel request, scaled to fit, that carries the tint
        // from the lazily built style.
        assertEquals(ImageRequest(ImageSize(24, 24, SizeUnit.PIXEL), ScaleType.FIT, tint), run(7, icon))
        // Kinds 8, 14 and 15 put a fixed label in front of the argument's toString.
        assertEquals("component name - ComponentId(value=close)", run(8, ComponentId("close")))
        assertEquals("Callback - onError: ErrorInfo(code=3, message=no fill)", run(14, callbacks.ErrorInfo(3, "no fill")))
        assertEquals(
            "Callback - onOrientation: OrientationProperties(allowOrientationChange=true, forceOrientation=none)",
            run(15, mraid.OrientationProperties(true, "none")),
        )
        // Kind 16 ignores its array argument and returns a fixed message.
        assertEquals("Show failed: interstitial is not ready", run(16, arrayOf<Any?>("ignored")))
        // Kind 17 returns what follows the first colon of the message, keeping the leading space.
        assertEquals(" ready", run(17, ConsoleMessage("AppodealAlert: ready", "ad.js", 1, ConsoleMessage.MessageLevel.LOG)))
        val landscape = Configuration().apply { orientation = Configuration.ORIENTATION_LANDSCAPE }
        assertEquals("onConfigurationChanged: LANDSCAPE", run(18, landscape))
        // Orientation 9 matches no known constant, so the label falls back to UNKNOWN.
        assertEquals("onConfigurationChanged: UNKNOWN", run(18, Configuration().apply { orientation = 9 }))
        val file = CacheEntryFile(File("a.mp4"))
        // Kind 19 returns the lazy entry's value itself.
        assertSame(file, run(19, LazyCacheEntry { file }))
        // Kind 20 builds a PathEffect only from a SolidTint, and only its color is compared. Any
        // other TintSpec gives null.
        assertEquals(PathEffect(tint.color, 5).color, (run(20, tint) as PathEffect).color)
        assertNull(run(20, object : TintSpec {}))
        val container = AdContainer(CoroutineScope(Dispatchers.Unconfined))
        // The state built by kind 21 shares the container's coroutine scope.
        assertSame(container.scope, (run(21, container) as AdContainerState).scope)
    }

    @Test
    fun buttonKindResolvesRequestsForTheLocale() {
        val locales = LocaleList(listOf(Locale.forLanguageTag("de-DE")))
        val urls = LocalizedUrls(mapOf(LocaleId("de-DE") to "https://de.example"), lazy { "https://example" })
        // Each call builds a resolver for the action and optional event name, with a fixed de-DE
        // locale list, and runs it as kind 11.
        fun resolve(action: components.ButtonAction, eventName: String? = null) =
            run(11, ButtonActionResolver(ButtonConfig(action, eventName)) { locales })
        // Restore yields the shared instance and NoOp yields no request.
        assertSame(RestoreRequest.INSTANCE, resolve(RestoreAction))
        assertNull(resolve(NoOpAction))
        // The URL is the entry matching the de-DE locale, and the open mode string is passed
        // through unchanged.
        assertEquals(NavigateRequest(UrlTarget("https://de.example", "browser")), resolve(NavigateAction(UrlDestination(urls, "browser"))))
        val fallback = LocalizedUrls(emptyMap(), lazy { "https://example" })
        // With no localized entry, the lazy default URL is used.
        assertEquals(NavigateRequest(UrlTarget("https://example", "in_app")), resolve(NavigateAction(UrlDestination(fallback, "in_app"))))
        // A checkout has no URL, so the first field is null. "sheet" becomes the mode of a
        // CustomOpenMode whose other fields are null.
        assertEquals(
            CheckoutRequest(null, "monthly", true, CustomOpenMode("sheet", null, null, null), null),
            resolve(CheckoutAction("monthly", true, "sheet")),
        )
        // A web link resolves the localized URL and moves its remaining strings into
        // CustomOpenMode in order.
        assertEquals(
            CheckoutRequest("https://de.example", "annual", false, CustomOpenMode("browser", "https://done", "session", "get"), null),
            resolve(WebLinkAction(urls, "annual", false, "browser", "https://done", "session", "get")),
        )
        // A custom event takes the button's event name. Without a name, there is no request.
        assertEquals(CustomEventRequest("promo", TriggerType.ON_PRESS), resolve(CustomEventAction, "promo"))
        assertNull(resolve(CustomEventAction))
    }

    @Test
    fun stateKindsUpdateTheirNodes() {
        val coordinates = LayoutCoordinates(0L, 0L)
        val popup = PopupLayout().apply { parentLayoutCoordinates = coordinates }
        // Kind 3 is true only once a content size is set and the coordinates are attached. Here it
        // starts false, becomes true after the size is set, and turns false again on detaching.
        assertEquals(false, run(3, popup))
        popup.popupContentSize = 10L
        assertEquals(true, run(3, popup))
        coordinates.isAttached = false
        assertEquals(false, run(3, popup))

        val node = CachedDrawNode().apply { owner = ComposeOwnerView("context") }
        // Kind 9 builds a draw cache from the owner's context on the first call and returns that
        // same cache on the next.
        val drawCache = run(9, node) as drawing.DrawCache
        assertEquals("context", drawCache.graphicsContext)
        assertSame(drawCache, run(9, node))
        // A source with a null first argument reports MISSING.
        assertEquals(CompatStatus.MISSING, run(10, CompatSource(null, RuntimeEnvironment.getApplication())))

        val activity = org.robolectric.Robolectric.buildActivity(com.revenuecat.purchases.ui.revenuecatui.activity.PaywallActivity::class.java).get()
        // Kind 6 finishes the activity.
        run(6, activity)
        assertTrue(activity.isFinishing)
        var updates = 0
        // Kinds 12 and 22 each run their callback exactly once, giving 1 + 10 = 11.
        run(12, ItemNode { updates++ })
        run(22, ContextWidget(RuntimeEnvironment.getApplication()) { updates += 10 })
        assertEquals(11, updates)
        val children = mutableListOf<Any>("title")
        // Kind 13 returns a copy, so a child added afterwards does not show in it.
        val copy = run(13, ComponentStack(children))
        children += "button"
        assertEquals(listOf("title"), copy)

        val counter = IntStateImpl(2)
        // The counter starts at 2 and ends at 3, so the two kinds together add one.
        run(99, InsertAnimationInfo(2, counter))
        run(-1, InsertAnimationInfo(2, counter))
        assertEquals(3, counter.getIntValue())
    }

    @Test
    fun urlCacheKeyComparesUrlAndChecksum() {
        val url = URL("https://cdn.example/video.mp4")
        assertEquals(UrlCacheKey(url, Checksum("md5", "ab")), UrlCacheKey(url, Checksum("md5", "ab")))
        assertNotEquals(UrlCacheKey(url, Checksum("md5", "ab")), UrlCacheKey(url, null))
    }
}

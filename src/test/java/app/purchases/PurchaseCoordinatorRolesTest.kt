/*
 * Tests three roles PurchaseCoordinator takes depending on its constructor and the generically
 * named fields the tests assign. The first is a paywall font cache that downloads, hash-checks and
 * keeps font files. The second is a settings cache read from a JSON file. The third is a
 * viewability tracker that stops and converts dp values to pixels.
 */
package app.purchases

import android.graphics.Rect
import android.view.View
import billing.FontInfo
import com.sun.net.httpserver.HttpServer
import common.LogUtils
import crashsettings.Settings
import java.io.File
import java.lang.ref.WeakReference
import java.net.InetSocketAddress
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import settings.CachedSettingsIo
import settingsjson.SettingsJsonParser
import viewtree.LayoutListener
import visibility.UiExecutor
import visibilitylisteners.VisibilityListener

@RunWith(RobolectricTestRunner::class)
class PurchaseCoordinatorRolesTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun downloadsChecksAndCachesPaywallFonts() {
        val fontBytes = "font file bytes".toByteArray()
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/fonts/") { exchange ->
                exchange.sendResponseHeaders(200, fontBytes.size.toLong())
                exchange.responseBody.use { it.write(fontBytes) }
            }
            start()
        }
        try {
            val url = "http://127.0.0.1:${server.address.port}/fonts/Inter-Bold.ttf"
            // The first lookup returns null. A later lookup returns the family once its file is
            // stored, so the loop polls every 50 ms for up to ten seconds.
            val fonts = PurchaseCoordinator(context, 1)
            // The expected hash is LogUtils.hashOf of the served bytes, in upper case.
            val bold = FontInfo("Inter", 700, "normal", url, LogUtils.hashOf(fontBytes).uppercase())
            assertNull(fonts.getCachedFontFamily(bold))
            var family = fonts.getCachedFontFamily(bold)
            val deadline = System.currentTimeMillis() + 10_000
            while (family == null && System.currentTimeMillis() < deadline) {
                Thread.sleep(50)
                family = fonts.getCachedFontFamily(bold)
            }
            assertEquals("Inter", family!!.name)
            assertEquals(700, family.fonts.single().weight)
            assertTrue(family.fonts.single().file.readBytes().contentEquals(fontBytes))

            // A file whose hash differs is not kept.
            val directory = File(context.cacheDir, "bad").apply { mkdirs() }
            // downloadFont takes the url, the expected hash, the file name, its extension and the
            // target directory, and returns a Result.
            assertTrue(PurchaseCoordinator.downloadFont(fonts, url, "00", "bad", "ttf", directory).isFailure)
            assertFalse(File(directory, "bad.ttf").exists())
            // One missing file drops the family until it is downloaded again.
            family.fonts.single().file.delete()
            assertNull(fonts.getCachedFontFamily(bold))
        } finally {
            server.stop(0)
        }
    }

    @Test
    fun servesCachedSettingsByCacheBehaviour() {
        val file = File(context.cacheDir, "settings.json")
        file.writeText(JSONObject().put("expires_at", 1000L).toString())
        val coordinator = PurchaseCoordinator()
        coordinator.pendingOrHandler = CachedSettingsIo(file)
        coordinator.lazyOrLock = SettingsJsonParser()
        val current = Settings(Long.MAX_VALUE)
        coordinator.keysOrCache = AtomicReference(current)
        // Only cache behaviour 3 returns the file's settings, even though their expiry of 1000 is
        // below the current time. Behaviours 1 and 2 return null for this file.
        assertNull(coordinator.getCachedSettings(1))
        assertNull(coordinator.getCachedSettings(2))
        assertEquals(1000L, coordinator.getCachedSettings(3)!!.expiresAtMillis)
        // getSettings returns the in-memory reference itself, not the settings read from the file.
        assertSame(current, coordinator.getSettings())
        file.delete()
        // Once the file is gone, behaviour 3 also returns null.
        assertNull(coordinator.getCachedSettings(3))
    }

    @Test
    @Config(qualifiers = "xhdpi")
    fun stopsViewabilityTrackingAndConvertsDpToPixels() {
        val view = View(context)
        val removed = object : LayoutListener {
            override fun onPreDraw() = true
        }
        view.viewTreeObserver.addOnPreDrawListener(removed)
        var resets = 0
        val coordinator = PurchaseCoordinator(context, 2)
        // These fields give the viewability role its context, a lock, two running flags, the
        // tracked view, a UI executor, the pre-draw listener to remove and the listeners to reset.
        coordinator.contextOrConfig = context
        coordinator.lazyOrLock = Any()
        coordinator.flagOrDispatcher = AtomicBoolean(true)
        coordinator.lockOrManager = AtomicBoolean(true)
        coordinator.familiesOrStore = WeakReference(view)
        coordinator.scopeOrBackend = UiExecutor()
        coordinator.pendingOrHandler = removed
        coordinator.downloaderOrHelper = arrayListOf(object : VisibilityListener {
            override fun reset() {
                resets++
            }
        })
        // stop clears both flags and resets the one visibility listener exactly once.
        coordinator.stop()
        assertFalse((coordinator.flagOrDispatcher as AtomicBoolean).get())
        assertFalse((coordinator.lockOrManager as AtomicBoolean).get())
        assertEquals(1, resets)

        val rect = Rect(1, 2, 3, 4)
        // Under the xhdpi qualifier the density is 2, so every edge of Rect(1, 2, 3, 4) doubles to
        // Rect(2, 4, 6, 8). The source and target can be the same Rect.
        coordinator.convertToPixels(rect, rect)
        assertEquals(Rect(2, 4, 6, 8), rect)
    }
}

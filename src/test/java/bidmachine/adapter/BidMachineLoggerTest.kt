/*
 * Tests the logger's helpers under Robolectric: output split into pieces under one tag, trimming
 * of repeated stack-frame cycles, parsing of crash-settings JSON with defaults, reading the
 * advertising id from secure settings, token expiry checks, and decoding a base64 label asset.
 * Each test builds its inputs inline. It reads results from return values, from ShadowLog, or from
 * a callback list. JUnit creates a new instance for each test, so every test gets its own logger.
 */
package bidmachine.adapter

import android.graphics.Bitmap
import android.provider.Settings
import android.util.Base64
import com.explorestack.protobuf.adcom.Ad
import com.explorestack.protobuf.adcom.NativeAssetPosition
import io.bidmachine.PositionData
import java.io.ByteArrayOutputStream
import java.util.Date
import org.json.JSONObject
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class BidMachineLoggerTest {
    private val logger = BidMachineLogger(0)

    @Test
    fun logsInPiecesOf1000CharactersUnderItsTag() {
        // The prefix "[Tag] " adds 6 characters to the 2494, giving 2500. That splits into pieces
        // of 1000, 1000 and 500, and the first piece starts with the prefix.
        logger.debug("Tag", "x".repeat(2494))
        // The error is logged after the debug text, so its first line is at index 3, right after
        // the three pieces. That line is the exception's class name and message.
        logger.error(IllegalStateException("broken"))
        // ShadowLog keeps every message under the tag in call order, so the debug pieces come
        // before the error output.
        val lines = ShadowLog.getLogsForTag("BidMachineLog").map { it.msg }
        assertEquals(listOf(1000, 1000, 500), lines.take(3).map { it.length })
        assertEquals("[Tag] xx", lines[0].take(8))
        assertEquals("java.lang.IllegalStateException: broken", lines[3].lines().first())
    }

    @Test
    fun trimsCyclesRepeatedMoreThanTenTimes() {
        // The frames differ only by method name, so equality between them rests on that name.
        fun frame(name: String) = StackTraceElement("C", name, "C.kt", 1)
        val cycle = listOf(frame("c"), frame("d"))
        // One leading frame, fifteen repeats of the two-frame cycle c,d, and one trailing frame
        // make 32 elements.
        val elements = (listOf(frame("a")) + List(15) { cycle }.flatten() + frame("e")).toTypedArray()
        val trimmed = logger.trim(elements)
        // Trimming keeps ten repeats and drops the other five, which leaves 22 elements with the
        // head and tail frames in place.
        assertArrayEquals((listOf(frame("a")) + List(10) { cycle }.flatten() + frame("e")).toTypedArray(), trimmed)
        // Three repeats are within the limit of ten, so trim leaves these frames as they are.
        val short = (listOf(frame("a")) + List(3) { cycle }.flatten()).toTypedArray()
        assertEquals(short, logger.trim(short))
    }

    @Test
    fun parsesCrashSettingsWithTheirDefaults() {
        // The time supplier returns 0. expires_at 42 becomes expiresAtMillis 42, and the session
        // limit of 3 comes through.
        val settings = logger.parseSettings({ 0L }, JSONObject("""{"features":{"collect_anrs":true},"session":{"max_custom_exception_events":3},"expires_at":42}"""))
        assertEquals(42L, settings.expiresAtMillis)
        assertEquals(3, settings.sessionSettings.maxCustomExceptionEvents)
        // collect_anrs was set to true. collect_reports is absent and reads true;
        // collect_build_ids is absent and reads false.
        assertEquals(listOf(true, true, false), settings.featureFlags.run { listOf(collectReports, collectAnrs, collectBuildIds) })
        // This is taken before the parse so the default expiry can be bounded from below.
        val before = System.currentTimeMillis()
        val defaults = logger.parseSettings({ 0L }, JSONObject("""{"features":{}}"""))
        // The upload rate defaults to 10 per minute when the JSON gives none.
        assertEquals(10.0, defaults.onDemandUploadRatePerMinute, 0.0)
        // Without expires_at, the expiry is at least 3,600,000 ms after the wall clock. The
        // supplier returns 0, so this default does not come from the supplied clock alone.
        assertEquals(true, defaults.expiresAtMillis >= before + 3_600_000)
    }

    @Test
    fun fetchesTheAdvertisingIdUnlessTrackingIsLimited() {
        val application = RuntimeEnvironment.getApplication()
        val resolver = application.contentResolver
        val heard = mutableListOf<String?>()
        // No advertising_id is stored yet, so the callback gets null.
        logger.fetchAdvertisingId(application) { heard += it["advertising_id"] }
        Settings.Secure.putString(resolver, "advertising_id", "ad-id")
        Settings.Secure.putInt(resolver, "limit_ad_tracking", 0)
        // With limit_ad_tracking at 0, the stored id is reported.
        logger.fetchAdvertisingId(application) { heard += it["advertising_id"] }
        Settings.Secure.putInt(resolver, "limit_ad_tracking", 1)
        // With limit_ad_tracking at 1, the id is withheld even though it is still stored.
        logger.fetchAdvertisingId(application) { heard += it["advertising_id"] }
        // Each call has delivered its value by this point, in call order.
        assertEquals(listOf(null, "ad-id", null), heard)
    }

    @Test
    fun tokenExpiryIsCheckedAgainstTheRequestTimeOnlyWhileRecent() {
        val now = System.currentTimeMillis()
        // A null expiry counts as valid, and the request counts as recent.
        assertEquals(true to true, BidMachineLogger.checkExpiration(null, Date(now)).let { it.isValid to it.isRequestRecent })
        // The token expired one second ago but the request was made two seconds ago, before
        // expiry. The request is recent, so the token is judged at the request time and is valid.
        val recent = BidMachineLogger.checkExpiration(Date(now - 1000), Date(now - 2000))
        assertEquals(true to true, recent.isValid to recent.isRequestRecent)
        // A request 120 seconds old is no longer recent, so the request time is not used and the
        // expired token is invalid.
        val old = BidMachineLogger.checkExpiration(Date(now - 1000), Date(now - 120_000))
        assertEquals(false to false, old.isValid to old.isRequestRecent)
    }

    @Test
    fun turnsABase64LabelIntoLabelData() {
        // A real 4x2 PNG, so the content decodes as an image.
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(4, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val content = Base64.encodeToString(png.toByteArray(), Base64.NO_WRAP)
        // The bottom-left asset position maps to PositionData.BottomLeft, and 16 and 8 come back
        // as float width and height.
        val label = logger.toLabelData(Ad.Display.Native.Asset.LabelAsset(NativeAssetPosition.ASSET_POSITION_BOTTOM_LEFT, content, 16, 8))!!
        assertEquals(PositionData.BottomLeft, label.position)
        assertEquals(16f to 8f, label.width to label.height)
        // An invalid position gives null even with valid image content.
        assertNull(logger.toLabelData(Ad.Display.Native.Asset.LabelAsset(NativeAssetPosition.ASSET_POSITION_INVALID, content, 16, 8)))
        // Content that is not base64 also gives null, so both failures are reported by a null
        // return.
        assertNull(logger.toLabelData(Ad.Display.Native.Asset.LabelAsset(NativeAssetPosition.ASSET_POSITION_TOP_LEFT, "not base64!", 16, 8)))
    }
}

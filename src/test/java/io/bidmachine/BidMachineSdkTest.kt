/*
 * Tests BidMachineSdk on three paths. The first is the privacy state built from IAB consent
 * values, the stored restriction mode and publisher flags. The second is the init response served
 * by a local HTTP server and what it changes. The third is the boot-time history kept in
 * preferences. The server answers /init with protobuf bytes written field by field, and stop
 * restores AdCacheSettings.maxCacheSize because the init response overwrites that shared static
 * value.
 */
package io.bidmachine

import android.os.Looper
import android.preference.PreferenceManager
import app.privacy.PrivacyGroupRestrictions
import app.privacy.PrivacyManager
import app.privacy.PrivacyRestriction.CCPA_OPT_OUT
import app.privacy.PrivacyRestriction.COPPA
import app.privacy.PrivacyRestriction.GDPR_NO_CONSENT
import app.privacy.PublisherPrivacySettings
import app.privacy.RestrictionAction.MASK
import app.privacy.RestrictionAction.PASS
import cache.AdCacheSettings
import com.google.protobuf.CodedOutputStream
import com.sun.net.httpserver.HttpServer
import io.bidmachine.protobuf.InitResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayOutputStream
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
class BidMachineSdkTest {
    private val context = RuntimeEnvironment.getApplication()
    private val cacheSize = AdCacheSettings.maxCacheSize

    /**
     * Runs the field writes against a CodedOutputStream over an in-memory buffer; flush pushes the
     * stream's buffered bytes into that buffer before toByteArray reads them.
     */
    private fun message(fields: CodedOutputStream.() -> Unit): ByteArray =
        ByteArrayOutputStream().also { CodedOutputStream.newInstance(it).apply { fields(); flush() } }.toByteArray()

    // Answers /init with an init response that names the host it was called at: the auction and
    // tracking URLs, cache limits of 4 interstitials and 3 rewarded ads, and the moderate mode.
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/init") { exchange ->
            val host = "http://" + exchange.requestHeaders.getFirst("Host")
            // The URLs are built from the request's Host header, so they point back at whatever
            // port the server was bound to.
            val body = message {
                writeString(1, "$host/auction")
                writeByteArray(2, message { writeInt32(1, 0); writeString(2, "$host/track") })
                writeByteArray(9, message { writeString(1, "interstitial"); writeByteArray(2, message { writeInt32(1, 4) }) })
                writeByteArray(9, message { writeString(1, "rewarded"); writeByteArray(2, message { writeInt32(1, 3) }) })
                writeEnum(11, 1)
            }
            // The exact body length is sent as the content length before the body is written.
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        start()
    }

    @After
    fun stop() {
        server.stop(0)
        AdCacheSettings.maxCacheSize = cacheSize
    }

    @Test
    fun consentValuesAndPublisherFlagsBecomeOnePrivacyConfig() {
        PreferenceManager.getDefaultSharedPreferences(context).edit()
            .putInt("IABTCF_gdprApplies", 1).putString("IABUSPrivacy_String", "1YYN").commit()
        PrefsProvider.get(context).edit().putInt("restriction_mode", 1).commit()
        val sdk = BidMachineSdk()
        sdk.privacyManager.consentPreferences = PrivacyManager.ConsentPreferences(context)

        val moderate = sdk.loadPrivacyStateFromPrefs(context)
        assertEquals(2, moderate.privacyRestrictionMode)
        assertEquals(listOf(CCPA_OPT_OUT, GDPR_NO_CONSENT), moderate.partners)
        assertEquals(PrivacyGroupRestrictions(MASK, PASS, PASS, PASS, MASK), moderate.privacyGroupRestrictions)

        // The publisher's flags win over the IAB values: not subject to GDPR, but COPPA applies.
        sdk.privacyManager.publisherSettings = PublisherPrivacySettings(null, false, null, true, null, null, null, null)
        // createPrivacyState takes its mode as an argument; with mode 1, every group restriction
        // keeps its default.
        val strict = sdk.createPrivacyState(1)
        assertEquals(listOf(CCPA_OPT_OUT, COPPA), strict.partners)
        assertEquals(PrivacyGroupRestrictions(), strict.privacyGroupRestrictions)
    }

    @Test
    fun initResponseFromTheServerIsAppliedAndWaitingCallbacksAreToldOnce() {
        val base = "http://127.0.0.1:${server.address.port}"
        val sdk = BidMachineSdk().also { it.context = context }
        var told = 0
        sdk.initCallbacks.add(InitializationCallback { told++ })

        z0_2(context, "$base/init", SdkInitListener(sdk)).send()
        // Polls for up to 10 seconds, idling the main looper each round, until the callback fires.
        // A timeout still falls through to the asserts, where told is 0.
        val deadline = System.currentTimeMillis() + 10_000
        while (told == 0 && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // The callback has already run, so this second notification must not call it again; told
        // stays 1.
        sdk.notifyInitFinished()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(1, told)
        assertTrue(sdk.initFinished.get())
        assertEquals("$base/auction", UrlProvider.getAuctionUrl())
        assertEquals("$base/track", sdk.trackEvents[TrackEventType.InitLoading])
        // The response's 4 interstitial slots plus 3 rewarded slots give 7.
        assertEquals(7, AdCacheSettings.maxCacheSize)
        assertEquals(2, sdk.loadPrivacyStateFromPrefs(context).privacyRestrictionMode)

        // Repeated event actions come packed, as proto3 writes them.
        val events = message { writeString(1, "$base/event"); writeTag(2, 2); writeUInt32NoTag(2); writeInt32NoTag(1); writeInt32NoTag(3) }
        assertEquals(listOf(1, 3), InitResponse.parseFrom(message { writeByteArray(3, events) }).eventConfiguration.actionsList)
    }

    @Test
    fun theCurrentBootGoesFirstInTheHistoryOnce() {
        val sdk = BidMachineSdk()
        val boot = sdk.getLastBootupTime(context)
        // The stored history holds the current boot between two other times, with a space after
        // each comma.
        PrefsProvider.get(context).edit().putString("last_bootup_history", "[111, $boot, 222]").commit()

        assertEquals(listOf(boot, 111L, 222L), sdk.getBootupHistory(context))
        // The boot moves to the front without a second copy, and the history is written back
        // without spaces.
        assertEquals("[$boot,111,222]", PrefsProvider.get(context).getString("last_bootup_history", null))
        // A new BidMachineSdk returns the same boot time, so the value does not depend on the
        // instance.
        assertEquals(boot, BidMachineSdk().getLastBootupTime(context))
    }
}

/*
 * Drives TypedDelegate, where an integer kind passed with the constructor argument selects which
 * unrelated job the instance does. The tests cover consent-source encoding, reading a Base64
 * parcel, session timeouts, Matroska element handling, forwarding logs and offerings replies,
 * backend HTTP calls, method-channel replies, video loading with VAST tracking, and selection
 * drags. Robolectric supplies Parcel, Base64, the main Looper and a shadow MediaPlayer. Tests that
 * make HTTP calls start a JDK HttpServer on a free local port, record each request, and stop the
 * server in finally.
 */
package app.delegate

import android.net.ConnectivityManager
import android.net.Uri
import android.os.Parcel
import android.util.Base64
import app.purchases2.Offerings
import app.purchases2.PurchasesCoordinator
import billing.Store
import com.revenuecat.purchases.e_2
import com.sun.net.httpserver.HttpServer
import common.AppConfig
import common.Backend
import java.io.IOException
import java.net.InetSocketAddress
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import android.os.Looper
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.LinearVastIconView
import kotlinx.coroutines.flow.first
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import bridge.LogListener
import channel.Invocation
import com.google.android.gms.internal.ads.z2_2
import com.google.android.gms.measurement.internal.zzic
import com.google.android.gms.measurement.internal.zzjk
import com.google.android.gms.measurement.internal.zzoc
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.PurchasesErrorCode
import extract.CryptoInfo
import handles.HandleMode
import layout.LayoutHandle
import matroska.MkvExtractor
import matroska.MkvTrack
import measurement.ConsentSource
import media.MediaDataImpl
import mediaview.NativeMediaView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import parsing.ParseFailure
import reply.ReplyResult
import selection.SelectionController
import shared.TaggedHolder
import stream.InputSource
import text.TextSize
import textrange.TextRanges
import units.TextSizes
import vast.VastRequest
import videoload.VideoLoad

@RunWith(RobolectricTestRunner::class)
class TypedDelegateTest {
    @Test
    fun consentSourcesAreWrittenInTypeOrder() {
        // Kind 17 builds a consent string whose characters follow the order of the consent types,
        // not the order of the calls below.
        val consent = TypedDelegate(17)
        consent.putSourceCode(zzjk.AD_STORAGE, -30)
        consent.putSourceCode(zzjk.AD_USER_DATA, 30)
        consent.putSource(zzjk.ANALYTICS_STORAGE, ConsentSource.MANIFEST)
        assertEquals("14230", consent.toString())
    }

    @Test
    fun parcelReadsShiftedIdsAndTypedSizes() {
        // The parcel holds two longs, then a type byte with a float, then a lone type byte. It is
        // marshalled and Base64-encoded because the String constructor takes that form.
        val parcel = Parcel.obtain().apply { writeLong(5); writeLong(17); writeByte(1); writeFloat(12f); writeByte(0) }
        val reader = TypedDelegate(Base64.encodeToString(parcel.marshall(), Base64.DEFAULT))
        assertEquals(5L, reader.readVarLong())
        // The second id is read back one higher than written: 17 becomes 18.
        assertEquals(18L, reader.readVarLong())
        // Type byte 1 with 12f packs the float with 0x100000000 as its unit part; type byte 0
        // yields TextSize.UNSPECIFIED.
        assertEquals(TextSizes.pack(0x100000000L, 12f), reader.readTypedFloat())
        assertEquals(TextSize.UNSPECIFIED, reader.readTypedFloat())
    }

    @Test
    fun aSessionStartsOnlyAfterTheTimeout() {
        val service = zzic()
        // Kind 20 handles session starts on resume. The first argument is a timestamp; its
        // thousandth becomes the session id.
        val sessions = TypedDelegate(zzoc(service), 20)
        sessions.resumeSession(4_000_000L, 10L)
        // The first resume always opens a session: one _s event, and session id 4,000,000 / 1000 =
        // 4,000.
        assertEquals(listOf("_s"), service.n.events)
        assertEquals(4_000L, service.f.sessionId.get())
        // A resume 600,000 after the previous one falls within the timeout, so no event is added.
        sessions.resumeSession(4_600_000L, 20L)
        assertEquals(listOf("_s"), service.n.events)
        service.f.referrer.set("campaign")
        // This resume comes 1,900,000 after the previous one, which starts a new session. Because
        // a referrer is set, _ssr is logged after the second _s.
        sessions.resumeSession(6_500_000L, 30L)
        assertEquals(listOf("_s", "_s", "_ssr"), service.n.events)
        // By now two sessions have been counted as ended.
        assertEquals(2, service.n.sessionsEnded)
    }

    @Test
    fun matroskaElementsAndSimpleBlocks() {
        val extractor = MkvExtractor()
        // Kind 11 routes EBML element callbacks into the extractor.
        val elements = TypedDelegate(extractor, 11)
        // Both integer elements throw ParseFailure with value 2; they run before currentTrack is
        // assigned.
        assertThrows(ParseFailure::class.java) { elements.onIntegerElement(17143, 2) }
        assertThrows(ParseFailure::class.java) { elements.onIntegerElement(131, 2) }
        val samples = ArrayList<String>()
        val track = MkvTrack().apply {
            output = object : MkvTrack.Output {
                override fun sampleData(data: ByteArray, offset: Int, length: Int) { samples.add(String(data, offset, length)) }
                override fun sampleMetadata(timeUs: Long, flags: Int, size: Int, offset: Int, cryptoData: CryptoInfo?) { samples.add("$timeUs/$flags/$size") }
            }
        }
        extractor.currentTrack = track
        // With a current track, these calls set the stereo mode, the second integer element with
        // value 1, and a timecode scale of 1,000,000 ns.
        elements.onIntegerElement(21432, 3)
        elements.onIntegerElement(131, 1)
        elements.onIntegerElement(2807729, 1_000_000)
        assertEquals(1, track.stereoMode)
        // The track is registered as number 1, and the cluster starts at 500,000 µs.
        extractor.tracks.put(1, track)
        extractor.clusterTimecodeUs = 500_000
        // In Matroska SimpleBlock layout, 0x81 is track number 1 as a one-byte varint, 0 and 20
        // are the big-endian 16-bit relative timecode, and 0x80 is the flags byte, followed by the
        // payload.
        val block = byteArrayOf(0x81.toByte(), 0, 20, 0x80.toByte()) + "frame".toByteArray()
        elements.onBinaryElement(163, block.size, InputSource(block.inputStream()))
        // Sample time is 500,000 + 20 × 1,000,000 ns / 1000 = 520,000 µs, the flags byte maps to
        // sample flag 1, and 5 is the length of the frame payload.
        assertEquals(listOf("frame", "520000/1/5"), samples)
    }

    @Test
    fun logsAndOfferingsReachTheHostChannel() {
        val lines = ArrayList<Map<String, String>>()
        // Kind 3 turns each log call into a map with logLevel and message keys.
        val log = TypedDelegate(object : LogListener { override fun invoke(line: Map<String, String>) { lines.add(line) } }, 3)
        log.w("Purchases", "slow")
        // For an error with a throwable, the throwable's string is appended after ". Throwable: ".
        log.e("Purchases", "failed", IllegalStateException("x"))
        assertEquals(listOf(mapOf("logLevel" to "WARN", "message" to "slow"),
            mapOf("logLevel" to "ERROR", "message" to "failed. Throwable: java.lang.IllegalStateException: x")), lines)
        val answer = z2_2(null)
        val offerings = TypedDelegate(answer, 4)
        // Kind 4 replies to offerings. Success sends a map with a null current and an empty all.
        offerings.onReceived(Offerings(null, emptyMap()))
        offerings.onError(PurchasesError(PurchasesErrorCode.NetworkError, "offline"))
        assertEquals(mapOf("current" to null, "all" to emptyMap<String, Any>()), answer.answers[0].second)
        // The error reply is tagged error, and its map carries the message under
        // underlyingErrorMessage.
        assertEquals("error" to "offline", answer.answers[1].first to (answer.answers[1].second as Map<*, *>)["underlyingErrorMessage"])
    }

    @Test
    fun supportTicketAndUserRecordGoToTheBackend() {
        // Port 0 lets the system choose a free port. Each request is recorded as method, URI and
        // body, and answered with a small JSON object whose ok is true.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        val bodies = ArrayList<String>()
        server.createContext("/") { exchange ->
            bodies.add(exchange.requestMethod + " " + exchange.requestURI + " " + exchange.requestBody.reader().readText())
            val answer = "{\"ok\":true}".toByteArray()
            exchange.sendResponseHeaders(200, answer.size.toLong())
            exchange.responseBody.use { it.write(answer) }
        }
        server.start()
        try {
            val shared = e_2.b()
            val backend = Backend(AppConfig(Store.PLAY_STORE, "app", "http://127.0.0.1:${server.address.port}"))
            // Kind 25 runs purchase calls through a coordinator whose backend points at the local
            // server and whose app user id contains a space.
            val purchases = TypedDelegate(e_2(PurchasesCoordinator(shared.b.transactionPoster, shared.b.deviceCache, backend, "user 1"), shared.billing), 25)
            val ticket = runBlocking { purchases.createSupportTicket("a@b.c", "help") } as JSONObject
            val user = runBlocking { purchases.awaitAppUserRequest() } as JSONObject
            assertEquals(true, ticket.getBoolean("ok") && user.getBoolean("ok"))
            // The support ticket is a POST; its JSON body holds the app user id, the email and the
            // description.
            assertEquals("POST /v1/customercenter/support/create-ticket", bodies[0].substringBefore(" {"))
            assertEquals(JSONObject(mapOf("app_user_id" to "user 1", "customer_email" to "a@b.c", "issue_description" to "help")).toString(),
                JSONObject(bodies[0].substringAfter("ticket ")).toString())
            // The user request is a GET with an empty body, and the space in the user id is
            // encoded as +.
            assertEquals("GET /v1/subscribers/user+1 ", bodies[1])
        } finally {
            server.stop(0)
        }
    }

    @Test
    fun channelCallsVideoLoadsAndSelectionDrags() {
        val replies = ArrayList<Pair<String, Any?>>()
        val context = RuntimeEnvironment.getApplication()
        // Kind 5 answers method-channel calls using the ConnectivityManager held with tag 4.
        val connectivity = TypedDelegate(TaggedHolder(context.getSystemService(ConnectivityManager::class.java), 4), 5)
        connectivity.onMethodCall(Invocation("check", null), ReplyResult { kind, value -> replies.add(kind to value) })
        connectivity.onMethodCall(Invocation("wifiName", null), ReplyResult { kind, value -> replies.add(kind to value) })
        // check replies with success, and any other method name replies notImplemented.
        assertEquals(listOf("success", "notImplemented"), replies.map { it.first })
        // In this environment the check reply is the single-item list mobile.
        assertEquals(listOf("mobile"), replies[0].second)

        val media = MediaDataImpl()
        val view = NativeMediaView(context, media)
        val video = TypedDelegate(view, 6)
        // Kind 6 reports load results to the view. A successful load sets status 1 and stores the
        // local file Uri in the media data.
        video.onVideoLoaded(VideoLoad("http://127.0.0.1/v.mp4"), Uri.parse("file:///v.mp4"), VastRequest("<VAST><Ad></VAST>"))
        assertEquals(1 to "file:///v.mp4", view.status to media.videoUri.toString())
        // A failure reported after a success leaves status at 1.
        video.onVideoLoadFailed(VideoLoad("http://127.0.0.1/v.mp4"))
        assertEquals(1, view.status)
        val missing = Uri.parse("file:///missing.mp4")
        // The shadow player throws IOException when this Uri is set as a data source.
        ShadowMediaPlayer.addException(DataSource.toDataSource(context, missing), IOException("404"))
        val failing = NativeMediaView(context, MediaDataImpl())
        TypedDelegate(failing, 6).onVideoLoaded(VideoLoad("http://127.0.0.1/missing.mp4"), missing,
            VastRequest("<VAST><Ad><InLine><Creatives><Creative><Linear><MediaFiles><MediaFile>http://127.0.0.1/missing.mp4</MediaFile></MediaFiles></Linear></Creative></Creatives></InLine></Ad></VAST>"))
        // Even with the player failing on the file, status after the load is 1.
        assertEquals(1, failing.status)

        // The selection starts as the range 2 to 5.
        val controller = SelectionController().apply { selection = TextRanges.pack(2, 5) }
        val drags = TypedDelegate(controller, 7)
        // Kind 7 applies drags. Moving the end handle to 2 makes start and end equal, which
        // switches the mode to Cursor.
        drags.onSelectionDrag(LayoutHandle.SelectionEnd, 2, false) { it }
        assertEquals(HandleMode.Cursor, controller.handleMode)
        drags.onSelectionDrag(LayoutHandle.SelectionStart, 0, true) { it }
        // Dragging the start handle to 0 with the flag true opens the range 0 to 2 and returns to
        // Selection mode.
        assertEquals(HandleMode.Selection to TextRanges.pack(0, 2), controller.handleMode to controller.selection)
    }

    @Test
    fun aVastAdPlaysFiresItsTrackingAndLoadsItsCompanionAndIcon() {
        val requested = CopyOnWriteArrayList<String>()
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // Every request path is recorded and answered with 200 and no body (length -1), so
        // trackers and images all succeed.
        server.createContext("/") { exchange ->
            requested.add(exchange.requestURI.path)
            exchange.sendResponseHeaders(200, -1)
            exchange.close()
        }
        server.start()
        try {
            val base = "http://127.0.0.1:${server.address.port}"
            // The 10-second linear creative has start, a 2-second progress, pause and complete
            // trackers, one MP4 file and an icon; a second creative carries a static companion
            // image.
            val vast = """<VAST version="3.0"><Ad><InLine><Creatives><Creative><Linear><Duration>00:00:10</Duration>
                <TrackingEvents><Tracking event="start">$base/start</Tracking><Tracking event="progress" offset="00:00:02">$base/progress</Tracking>
                <Tracking event="pause">$base/pause</Tracking><Tracking event="complete"><![CDATA[$base/complete]]></Tracking></TrackingEvents>
                <MediaFiles><MediaFile type="video/mp4"><![CDATA[$base/ad.mp4]]></MediaFile></MediaFiles>
                <Icons><Icon program="AdChoices"><StaticResource creativeType="image/png">$base/icon.png</StaticResource></Icon></Icons></Linear></Creative>
                <Creative><CompanionAds><Companion><StaticResource creativeType="image/png">$base/companion.png</StaticResource></Companion></CompanionAds></Creative>
                </Creatives></InLine></Ad></VAST>"""
            val context = RuntimeEnvironment.getApplication()
            val file = Uri.parse("file:///ad.mp4")
            // The shadow player reports a 10,000 ms duration for the local file, matching the VAST
            // Duration.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(context, file), ShadowMediaPlayer.MediaInfo(10_000, 0))
            val view = NativeMediaView(context, MediaDataImpl())
            TypedDelegate(view, 6).onVideoLoaded(VideoLoad("$base/ad.mp4"), file, VastRequest(vast))
            val looper = shadowOf(Looper.getMainLooper())
            // Three seconds of main-looper time pass the start and the 2-second progress point.
            // The pause fires its tracker; resume has no tracker in this VAST.
            looper.idleFor(Duration.ofSeconds(3))
            view.player!!.pause()
            view.player!!.resume()
            // Eight more seconds reach the end at 10 seconds, which fires complete.
            looper.idleFor(Duration.ofSeconds(8))
            // Tracker requests arrive from other threads, so the test polls for up to five seconds
            // until five requests, including the companion, have arrived.
            repeat(50) { if (requested.size < 5) Thread.sleep(100) }
            // Playback to the end leaves status at 2.
            assertEquals(2, view.status)
            // Removing the companion shows the trackers fired once each, in playback order; the
            // companion request may arrive at any point.
            assertEquals(listOf("/start", "/progress", "/pause", "/complete"), requested - "/companion.png")
            assertEquals(listOf("/companion.png"), requested - listOf("/start", "/progress", "/pause", "/complete"))
            // The icon view exposes the StaticResource URL of the Icon element.
            assertEquals("$base/icon.png", runBlocking { (view.iconView as LinearVastIconView).icons.first() })
        } finally {
            server.stop(0)
        }
    }
}

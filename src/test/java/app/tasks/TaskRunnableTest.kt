/*
 * TaskRunnable's inline cases and one delegating case.
 */
package app.tasks

import android.app.Activity
import android.content.Intent
import android.media.AudioFormat
import android.media.AudioManager
import android.media.AudioTrack
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.webkit.WebView
import androidx.core.content.IntentCompat
import androidx.lifecycle.Lifecycle
import app.AppStart
import app.R
import app.actions.TypedHolder
import app.audio.AudioCallback
import app.audio.AudioPool
import app.backendimpl.DecoratingBackend
import app.callbacks.ScheduleCallback
import app.crashapi.CrashlyticsSingleton
import app.crashreport.FlutterErrorHandler
import app.links.LinkOpenResult
import app.links.ResultExecutor
import app.metadata.CrashLogEntries
import app.metadata.CrashLogSender
import app.paywall.OfferingContext
import app.paywall.PaywallRequest
import app.persistence.EventStore
import app.transport.TransportContext
import app.transport.TransportEvent
import backend.PurchasesBackendServer
import codecs.DefaultCodec
import com.applovin.adview.AppLovinAdViewDisplayErrorCode
import com.applovin.adview.AppLovinAdViewEventListener
import com.applovin.sdk.AppLovinAd
import com.google.android.gms.tasks.TaskCompletionSource
import com.revenuecat.purchases.ui.revenuecatui.activity.PaywallActivity
import com.revenuecat.purchases.ui.revenuecatui.activity.PaywallActivityArgs
import com.moloco.sdk.internal.error.crash.data.local.e_2
import holders.ResultSink
import io.flutter.embedding.android.FlutterFragmentActivity
import io.flutter.plugins.firebase.crashlytics.FlutterError
import java.io.File
import java.net.URL
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicMarkableReference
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
import org.robolectric.Shadows.shadowOf
import webview.bridge.ApiHolder
import webview.bridge.CallbackManager
import webview.bridge.InstanceManager
import webview.bridge.ReturnValueWebViewClient

/**
 * Each test builds TaskRunnable from argument objects and a trailing case number, one of 0, 1, 2,
 * 6, 8, 11, 13, 17 or 99. It runs the runnable directly with run() and checks the side effects on
 * those objects.
 */
@RunWith(RobolectricTestRunner::class)
class TaskRunnableTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun initializesNamedAppAndFailsWithoutApiKey() {
        val plugin = CorePlugin(context)
        val done = TaskCompletionSource<InitializeAppResult>()
        val options = FirebaseOptionsMessage("key", "1:2:android:3", "sender", "project", authDomain = "auth.example")
        // Case 0 initializes an app under the given name from the options and completes the source
        // with it.
        TaskRunnable(plugin, options, "secondary", done, 0).run()
        assertEquals("secondary", done.task.result.name)
        // The auth domain from the options is recorded under the app name.
        assertEquals("auth.example", CorePlugin.customAuthDomains["secondary"])

        val failed = TaskCompletionSource<InitializeAppResult>()
        // An empty API key fails the task with IllegalArgumentException; run() itself doesn't
        // throw.
        TaskRunnable(plugin, FirebaseOptionsMessage("", "id", null, null), "third", failed, 0).run()
        assertTrue(failed.task.exception is IllegalArgumentException)
    }

    @Test
    fun schedulesDecoratedEventOrReportsUnknownBackend() {
        val store = EventStore()
        val backends = mapOf("cct" to DecoratingBackend(mapOf("sdk" to "35")))
        val scheduler = ApiHolder(null, backends, null, store, store, 1)
        val outcomes = ArrayList<Exception?>()
        val callback = ScheduleCallback { outcomes.add(it) }
        // Case 1 looks up the backend by the context's name. A known backend's metadata is
        // attached to the stored event and the callback gets null; an unknown name gets
        // IllegalArgumentException.
        TaskRunnable(scheduler, TransportContext("cct"), callback, TransportEvent("payload"), 1).run()
        TaskRunnable(scheduler, TransportContext("missing"), callback, TransportEvent("payload"), 1).run()
        assertEquals(mapOf("sdk" to "35"), store.events.single().second.metadata)
        assertNull(outcomes[0])
        assertTrue(outcomes[1] is IllegalArgumentException)
    }

    @Test
    fun recordsHybridHostErrorWithKeysAndTrace() {
        val core = CrashlyticsSingleton.getInstance().core
        val done = TaskCompletionSource<Void?>()
        val arguments = mapOf(
            "exception" to "StateError", "reason" to "during build", "information" to "widget tree",
            "fatal" to false, "buildId" to "main-build", "loadingUnits" to listOf("unit-a", "unit-b"),
            "stackTraceElements" to listOf(mapOf("class" to "Widget", "method" to "build", "file" to "w.dart", "line" to 7), mapOf("line" to 1)),
        )
        // Case 2 records a non-fatal error built from the map. The message joins the exception
        // name and the reason, and "unit-b" is stored under the build-id key ending in .2. The
        // frame with only a line number is not kept in the stack trace.
        TaskRunnable(FlutterErrorHandler(null), arguments, Handler(Looper.getMainLooper()), done, 2).run()
        // Submitting an empty job and waiting on it lets the work queued on the common worker
        // before it finish before the assertions.
        core.workers.common.submit {}.get()
        assertTrue(done.task.isSuccessful)
        assertEquals("unit-b", core.internalKeys["com.crashlytics.flutter.build-id.2"])
        assertEquals("thrown during build", core.customKeys["flutter_error_reason"])
        val error = core.nonFatals.last() as FlutterError
        assertEquals("StateError. Error thrown during build.", error.message)
        assertEquals(1, error.stackTrace.size)
        assertTrue(core.logs.last().endsWith("widget tree"))
    }

    @Test
    fun releasesAudioTrackAndShutsPoolDownOnLastRelease() {
        val track = AudioTrack(AudioManager.STREAM_MUSIC, 44100, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT, 4096, AudioTrack.MODE_STREAM)
        val executor = Executors.newSingleThreadExecutor()
        // With one release pending, this release is the last, so the shared executor must end up
        // shut down and cleared.
        AudioPool.pendingReleaseCount = 1
        AudioPool.releaseExecutor = executor
        var released = 0
        // Case 6 releases the track; the callback is counted only after the main looper runs, so
        // idle() comes first.
        TaskRunnable(track, TypedHolder(null, 0), Handler(Looper.getMainLooper()), AudioCallback { released++ }, 6).run()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, released)
        assertTrue(executor.isShutdown)
        assertNull(AudioPool.releaseExecutor)
    }

    @Test
    fun presentsPaywallWhenStartedAndReportsItsEndOrAnError() {
        val results = ArrayList<Any?>()
        val request = PaywallRequest("pro", true, OfferingContext("default", null), mapOf("name" to "Ann"), PaywallRequest.ResultHolder(ResultSink { results.add(it) }))
        val activity = Robolectric.buildActivity(FlutterFragmentActivity::class.java).setup().get()
        // Case 8 presents the paywall here because the host is STARTED. The host made below is
        // only CREATED, so it gets ERROR instead.
        activity.lifecycle.currentState = Lifecycle.State.STARTED
        TaskRunnable(activity, "key-1", request, request, 8).run()
        val opened = shadowOf(activity).nextStartedActivityForResult.intent
        val args = IntentCompat.getParcelableExtra(opened, "paywall_args", PaywallActivityArgs::class.java)!!
        // The request's identifier, offering id, flag and variables must arrive in the launched
        // activity's arguments.
        assertEquals(listOf("pro", "default", true, mapOf("name" to "Ann")), listOf(args.b, (args.c as OfferingContext).offeringId, args.e, args.h))
        // The backend server listens on the port of the app's configured purchases API URL, so the
        // paywall can load its offerings.
        val server = PurchasesBackendServer(File("stubs/purchases-backend.json"), URL(activity.getString(R.string.purchases_api_url)).port).apply { start() }
        val paywall = Robolectric.buildActivity(PaywallActivity::class.java, opened).setup().get()
        // The paywall loads asynchronously, so the looper is pumped until the load completes, then
        // once more so the UI is laid out before tapping.
        while (!paywall.paywallLoad.isCompleted) shadowOf(Looper.getMainLooper()).idle()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(AppStart.tap(paywall.window.decorView, "Restore purchases"))
        while (shadowOf(paywall).resultIntent == null) shadowOf(Looper.getMainLooper()).idle()
        server.stop()
        // The paywall's result after restoring is passed back to the host, which reports RESTORED.
        // A second launch answered with RESULT_CANCELED reports CANCELLED.
        shadowOf(activity).receiveResult(opened, shadowOf(paywall).resultCode, shadowOf(paywall).resultIntent)
        TaskRunnable(activity, "key-2", request, request, 8).run()
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_CANCELED, null)
        assertEquals(listOf<Any?>("RESTORED", "CANCELLED"), results)

        val created = Robolectric.buildActivity(FlutterFragmentActivity::class.java).get()
        created.lifecycle.currentState = Lifecycle.State.CREATED
        TaskRunnable(created, "key-3", request, request, 8).run()
        assertEquals(listOf<Any?>("RESTORED", "CANCELLED", "ERROR"), results)
    }

    @Test
    fun opensRawLinkWithoutItsFlagsAndRefusesEmptyLink() {
        val results = ArrayList<LinkOpenResult>()
        val callback = ResultExecutor { results.add(it) }
        // Case 11 opens the link without the bmcp=lraw_rcp parameter and reports OPENED. An empty
        // URI opens nothing and reports NOT_OPENED.
        TaskRunnable(null, context, Uri.parse("https://ads.example/click?a=1&bmcp=lraw_rcp"), callback, 11).run()
        val opened: Intent = shadowOf(context).nextStartedActivity
        assertEquals("https://ads.example/click?a=1", opened.dataString)
        TaskRunnable(null, context, Uri.EMPTY, callback, 11).run()
        assertEquals(listOf(LinkOpenResult.OPENED, LinkOpenResult.NOT_OPENED), results)
    }

    @Test
    fun forwardsWebViewClientCallbackOnlyForRegisteredClient() {
        val sent = ArrayList<Pair<String, Any?>>()
        val instances = InstanceManager()
        val client = ReturnValueWebViewClient(CallbackManager(ApiHolder(instances, { channel, message, _ -> sent.add(channel to message) }, DefaultCodec(0))))
        val webView = WebView(context)
        // Case 13 sends onFormResubmission on the pigeon channel once the client is registered
        // with the instance manager. Before registration nothing is sent.
        TaskRunnable(client, webView, android.os.Message(), android.os.Message(), 13).run()
        assertTrue(sent.isEmpty())
        instances.addHostCreatedInstance(client)
        TaskRunnable(client, webView, android.os.Message(), android.os.Message(), 13).run()
        assertEquals("dev.flutter.pigeon.webview_flutter_android.WebViewClient.onFormResubmission", sent.single().first)
        // The client itself is the first element of the message list.
        assertSame(client, (sent.single().second as List<*>)[0])
    }

    @Test
    fun writesCrashMetadataPartsThatHaveContent() {
        val sender = CrashLogSender(CrashLogEntries(Any()))
        val metadata = e_2(sender, "name").apply { h = AtomicMarkableReference("user-7", false) }
        // Case 17 stores the user id and custom keys under the session id.
        TaskRunnable(metadata, mapOf("plan" to "pro"), "session-1", emptyList<Any>(), 17).run()
        assertEquals("user-7", sender.userIds["session-1"])
        assertEquals(mapOf("plan" to "pro"), sender.persistedKeys["session-1"])
        // With the reference holding null and an empty key map, nothing is written for session-2.
        TaskRunnable(metadata.apply { h = AtomicMarkableReference<String?>(null, false) }, emptyMap<String, String>(), "session-2", emptyList<Any>(), 17).run()
        assertFalse(sender.userIds.containsKey("session-2"))
        assertFalse(sender.persistedKeys.containsKey("session-2"))
    }

    @Test
    fun delegatingCaseHandsSlotsToStaticForward() {
        val failures = ArrayList<AppLovinAd?>()
        val ad = AppLovinAd("zone")
        val listener = AppLovinAdViewEventListener { shown, _, _ -> failures.add(shown) }
        // With case 99 the listener is invoked once, with the ad in its first slot.
        TaskRunnable(listener, ad, null, AppLovinAdViewDisplayErrorCode.UNSPECIFIED, 99).run()
        assertEquals(listOf<AppLovinAd?>(ad), failures)
    }
}

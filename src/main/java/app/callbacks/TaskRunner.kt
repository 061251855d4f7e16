/*
 * Passes one boolean to one of eleven receivers, picked by kind when run is called, so each use
 * fits the same Runnable shape. Kinds 0, 2 and 3 update a stored boolean and broadcast event 23 to
 * listeners only when the value changes. Kinds 4 to 8 pass payload and flag to static calls, and
 * kind 9 updates a tracker behind a session. Every other kind builds a speech recognizer for a
 * SpeechListener. payload must have the type its case casts to, or run throws ClassCastException.
 */
package app.callbacks

import adapter.callbacks.BooleanEventInvoker
import adapter.callbacks.PlayerSession
import android.content.ComponentName
import android.os.Build
import android.speech.SpeechRecognizer
import android.util.Log
import app.codec.MultiCallbackAdapter
import app.codec.MultiRoleHolder
import app.config.ConfigLoader
import app.media.LogTag
import app.pricing.PlatformInfo
import app.speech.SpeechListener
import app.tasks2.ConfigSource
import app.webview.ScrollableView
import com.applovin.impl.q4_2
import com.applovin.impl.t8_2
import com.inmobi.media.ni_2
import com.ironsource.MainThreadPoster
import sdk.host.SessionOwner
import sdk.log.Logger2

/** Runs one of several boolean-carrying tasks, chosen by [kind]. */
class TaskRunner(val kind: Int, val payload: Any?, val flag: Boolean) : Runnable {
    override fun run() {
        // kind is read only here; fields are not re-checked, so the same instance repeats the same
        // action each time it runs.
        when (kind) {
            0 -> {
                // The payload is unwrapped twice: first to the holder, then its secondary slot to
                // the session that owns the player.
                val session = (payload as MultiRoleHolder).secondary as PlayerSession
                val log = LogTag.TAG
                val t = session.player
                // Comparing first means an event fires only on a real change: running twice with
                // true sends one event, not two.
                if (t.flagEnabled != flag) {
                    t.flagEnabled = flag
                    // Cases 0, 2 and 3 all send event 23 and differ only in the second
                    // BooleanEventInvoker argument (1, 3 and 5), so listeners can tell the senders
                    // apart.
                    t.listeners.sendEvent(23, BooleanEventInvoker(flag, 1))
                }
                return
            }

            1 -> {
                val source = payload as ScrollableView
                source.setActive(flag)
                return
            }

            2 -> {
                // Same change-then-notify steps as kind 0, reached through a MultiCallbackAdapter
                // instead of a MultiRoleHolder.
                val session = (payload as MultiCallbackAdapter).secondary as adapter.callbacks.PlayerSession
                val log = PlatformInfo.SDK_LEVEL
                val t = session.player
                if (t.flagEnabled != flag) {
                    t.flagEnabled = flag
                    t.listeners.sendEvent(23, BooleanEventInvoker(flag, 3))
                }
                return
            }

            3 -> {
                // The flag lives on the loader's storage here, not on a player, but follows the
                // same only-on-change rule.
                val loader = (payload as MultiCallbackAdapter).secondary as ConfigLoader
                val log = ConfigSource.LEVEL
                val storage = loader.storage
                if (storage.flagEnabled != flag) {
                    storage.flagEnabled = flag
                    storage.listeners.sendEvent(23, BooleanEventInvoker(flag, 5))
                }
                return
            }

            4 -> {
                // payload must be an android Context for this kind.
                ni_2.a(payload as android.content.Context, flag)
                return
            }

            5 -> {
                q4_2.k(payload as q4_2, flag)
                return
            }

            6 -> {
                val webView = payload as android.webkit.WebView
                t8_2.c(webView, flag)
                return
            }

            7 -> {
                val r = payload as Runnable
                MainThreadPoster.c(r, flag)
                return
            }

            8 -> {
                com.mbridge.msdk.system.a_2.c(payload as com.mbridge.msdk.system.a_2, flag)
                return
            }

            9 -> {
                val adapter = payload as SessionOwner
                // Any Throwable from reading the session or updating the tracker is logged and
                // swallowed, so this kind never throws out of run; a null session is skipped
                // without logging.
                try {
                    val session = adapter.session
                    if (session != null) {
                        val tracker = session.tracker
                        tracker.update(flag)
                    }
                } catch (e: Throwable) {
                    Logger2.logError(e)
                }
                return
            }

            else -> {
                // Reached by every kind outside 0 to 9, including negatives; payload must then be
                // a SpeechListener.
                val listener = payload as SpeechListener
                listener.debugLog("Creating recognizer")
                val recognizer: android.speech.SpeechRecognizer?
                if (listener.useIntentLookup) {
                    val context = listener.context
                    var service: ComponentName? = null
                    if (context != null) {
                        val manager = context.packageManager
                        val intent = android.content.Intent("android.speech.RecognitionService")
                        // With flags 0, this lists every service that answers the recognition
                        // action; each one is logged, but only the first is used.
                        val services = manager.queryIntentServices(intent, 0)
                        listener.debugLog("RecognitionService, found: ${services.size}")
                        for (info in services) {
                            val serviceInfo = info.serviceInfo
                            if (serviceInfo != null) {
                                listener.debugLog("RecognitionService: packageName: ${serviceInfo.packageName}, name: ${serviceInfo.name}")
                            }
                        }
                        val first = services.firstOrNull()
                        if (first != null) {
                            val serviceInfo = first.serviceInfo
                            if (serviceInfo != null) {
                                service = ComponentName(serviceInfo.packageName, serviceInfo.name)
                            }
                        }
                    }
                    // If no service is found, service stays null, and createSpeechRecognizer then
                    // uses the system's default recognition service; a null context creates none.
                    recognizer = if (context != null) SpeechRecognizer.createSpeechRecognizer(context, service) else null
                    listener.debugLog("Setting listener after intent lookup")
                    recognizer?.setRecognitionListener(listener)
                    listener.recognizer = recognizer
                } else {
                    // On-device recognition is tried only on API 31 or later and only when flag is
                    // true; the context is force-unwrapped, so a null context throws
                    // NullPointerException here.
                    if (Build.VERSION.SDK_INT >= 31 && flag) {
                        if (SpeechRecognizer.isOnDeviceRecognitionAvailable(listener.context!!)) {
                            val onDevice = SpeechRecognizer.createOnDeviceSpeechRecognizer(listener.context!!)
                            listener.debugLog("Setting on device listener")
                            onDevice.setRecognitionListener(listener)
                            listener.recognizer = onDevice
                        }
                    }
                    // Covers an older API, a false flag or no on-device support; a recognizer
                    // already on the listener before run is kept as is.
                    if (listener.recognizer == null) {
                        val def = SpeechRecognizer.createSpeechRecognizer(listener.context)
                        listener.debugLog("Setting default listener")
                        def.setRecognitionListener(listener)
                        listener.recognizer = def
                    }
                }
                // When no recognizer exists, the pending result is failed with code
                // recognizerNotAvailable and then cleared, so it is answered at most once.
                if (listener.recognizer == null) {
                    Log.e("SpeechToTextPlugin", "Speech recognizer null")
                    listener.pendingResult?.error("recognizerNotAvailable", "Speech recognizer null", "")
                    listener.pendingResult = null
                }
                return
            }
        }
    }
}

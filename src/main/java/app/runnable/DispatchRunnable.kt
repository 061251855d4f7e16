/*
 * Runs one of many small deferred jobs, chosen by an integer kind, against a single target object
 * handed in at construction. Each run casts the target to the type that branch expects and then
 * either changes that object's state directly or passes it to a static method of its class.
 * Several branches hand a snapshot to a store while holding the object's lock, then do the slower
 * persisting or callback work after releasing it. The branch that releases weak references posts
 * itself again on a handler, so it repeats until the target's stopped flag is set.
 */
package app.runnable

import adapter.callbacks.PlayerSession
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.L_2
import androidx.lifecycle.Lifecycle
import androidx.work.CoroutineWorker
import app.channel.PigeonChannel
import app.codec.ChannelCodec
import app.controller.KeyboardController
import app.crash.CrashReportHolder
import app.errors.ErrorReporter
import app.handlers.IdentifierCallback
import app.input.InputAction
import app.input.InputFocusTask
import app.internal.InternalAd
import app.logging.LogLevelConfig
import app.logging.PurchasesLogger
import app.metadata.CrashLogEntries
import app.metadata.CrashLogSender
import app.paywall.PaywallCacheTask
import app.paywall.PaywallState
import app.purchases2.LogLevel
import app.surface.SurfaceHolder
import app.sync.CountdownLatch
import app.ui.KeyboardHolder
import app.video.CounterHolder
import app.video.VideoSurfaceOwner
import app.video.VsyncCallback
import com.applovin.adview.AppLovinFullscreenActivity
import com.applovin.impl.communicator.CommunicatorMessageImpl
import com.applovin.impl.communicator.MessagingServiceImpl
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer
import com.google.android.material.carousel.CarouselLayoutManager
import com.ironsource.AdUnitRequestLoader
import com.ironsource.AdsCallbackDispatcher
import com.ironsource.AdsInitializer
import com.ironsource.QueuedCallback
import com.ironsource.WorkTask
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.AdUnitLoadRequest
import com.moloco.sdk.internal.E_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.V_2
import com.revenuecat.purchases.ui.revenuecatui.paywalls.PaywallAssetWarmerImpl
import com.unity3d.ironsourceads.InitListener
import java.util.Collections
import java.util.HashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicMarkableReference
import java.util.concurrent.atomic.AtomicReference
import webview.bridge.InstanceManager
import webview.bridge.InstanceManagerHolder
import webview.bridge.ReferenceQueueItem
import webview.bridge.RemoveReferenceCallback

/**
 * Runs one of several posted actions on [target]; [kind] selects which one.
 */
class DispatchRunnable(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : Runnable {

    /** Hands custom keys that were marked as changed to the crash store and clears the mark. */
    @Suppress("UNCHECKED_CAST")
    private fun persistPendingKeys() {
        // Precondition: target must be a CrashReportHolder, or the cast throws ClassCastException
        // before anything is cleared.
        val holder = target as CrashReportHolder
        val pendingWrite = holder.pendingWrite as AtomicReference<Any?>
        var map: Map<String, String>? = null
        // The pending write reference is cleared before the copy is taken, whether or not any keys
        // are marked.
        pendingWrite.set(null)
        synchronized(holder) {
            // The marked bit says the keys changed since the last persist; if it is clear, map
            // stays null and nothing is written.
            if ((holder.keys as AtomicMarkableReference<*>).isMarked) {
                val entries = (holder.keys as AtomicMarkableReference<*>).reference as CrashLogEntries
                synchronized(entries) {
                    // Copies the key-value map while holding the entries' lock, so the persisted
                    // map cannot change afterwards. An empty but marked map is still persisted.
                    map = Collections.unmodifiableMap(HashMap(entries.keyValues))
                }
                val keys = holder.keys as AtomicMarkableReference<CrashLogEntries>
                // Clears the mark and keeps the same entries, so a second run with no new changes
                // writes nothing.
                keys.set(keys.reference, false)
            }
        }
        // The store is called only after both locks are released, so persisting never runs while
        // another thread waits on the holder.
        val pending = map
        if (pending != null) {
            val store = holder.store as com.moloco.sdk.internal.error.crash.data.local.e_2
            (store.b as CrashLogSender).persistKeys(store.d as String, pending, holder.internal)
        }
    }

    /**
     * Each branch casts target to its own type, so pairing a kind with the wrong target throws
     * ClassCastException when the job runs.
     */
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (kind) {
            0 -> {
                val trigger = target as OneShotTrigger
                // Both flags must agree: the job must be pending and must not have fired yet.
                // Clearing pending and setting fired before onFired makes later runs do nothing.
                if (!trigger.fired && trigger.pending) {
                    trigger.pending = false
                    trigger.fired = true
                    trigger.onFired()
                }
                return
            }
            1 -> {
                val latch = target as CountdownLatch
                val lock = latch.lock
                synchronized(lock) {
                    // A cancelled latch ignores the countdown and keeps its count.
                    if (!latch.cancelled) {
                        latch.count -= 1L
                        val remaining = latch.count
                        // Example: count 1 becomes 0 and complete() runs; a further run makes it
                        // -1, which records an IllegalStateException as the failure instead of
                        // completing again. The inner synchronized on the same lock is reentrant,
                        // so it cannot deadlock.
                        if (remaining <= 0L) {
                            if (remaining < 0L) {
                                val failure = IllegalStateException()
                                synchronized(latch.lock) {
                                    latch.failure = failure
                                }
                            } else {
                                latch.complete()
                            }
                        }
                    }
                }
                return
            }
            2 -> {
                (target as VideoSurfaceOwner).listener.dispatch()
                return
            }
            // Lowers pendingCount by one with no lower bound and no lock.
            3 -> {
                (target as CounterHolder).pendingCount--
                return
            }
            4 -> {
                val callback = target as VsyncCallback
                // Posts the target back onto its own choreographer for the next vsync.
                callback.choreographer.postVsyncCallback(callback)
                return
            }
            5 -> {
                LevelPlayNativeAd.c(target as LevelPlayNativeAd?)
                return
            }
            6 -> {
                val task = target as PaywallCacheTask
                val warmer = task.warmer.value as PaywallAssetWarmerImpl?
                if (warmer != null) {
                    val level = LogLevel.DEBUG
                    val handler = PurchasesLogger.handler
                    // The debug line is logged only when the configured level is DEBUG or more
                    // verbose.
                    if (LogLevelConfig.level.compareTo(level) <= 0) {
                        E_2.w(
                            level, StringBuilder("[Purchases] - "), handler,
                            "Clearing Paywalls V2 web_view storage for the outgoing user.",
                        )
                    }
                    // A failure while clearing storage is caught and logged as an error and is not
                    // rethrown. A null warmer skips both the log and the clearing.
                    val result = runCatching {
                        val application = task.application
                        (warmer as PaywallAssetWarmerImpl).a(application)
                    }
                    val error = result.exceptionOrNull()
                    if (error != null) {
                        PurchasesLogger.handler.error(
                            "[Purchases] - ERROR",
                            "Paywalls V2 web_view storage could not be cleared.",
                            error,
                        )
                    }
                }
                return
            }
            7 -> {
                val owner = target as L_2
                val registry = owner.g
                // When c is zero, d is set and ON_PAUSE goes to the registry. ON_STOP follows only
                // if b is also zero and d is set, so it is only sent after d has been set, either
                // now or on an earlier run.
                if (owner.c == 0) {
                    owner.d = true
                    registry.g(Lifecycle.Event.ON_PAUSE)
                }
                if (owner.b == 0 && owner.d) {
                    registry.g(Lifecycle.Event.ON_STOP)
                    owner.e = true
                }
                return
            }
            8 -> {
                CoroutineWorker.a(target as CoroutineWorker?)
                return
            }
            9 -> {
                val holder = target as SurfaceHolder
                val surface = holder.surface
                // Every registered player drops its video surface before the surface is released.
                if (surface != null) {
                    for (listener in holder.listeners as CopyOnWriteArrayList<PlayerSession>) {
                        listener.player.setVideoSurface(null)
                    }
                }
                val texture = holder.surfaceTexture
                // Both fields are nulled after release, so a repeated run skips the listeners and
                // releases nothing.
                texture?.release()
                surface?.release()
                holder.surfaceTexture = null
                holder.surface = null
                return
            }
            10 -> {
                // Drops instances whose weak references were cleared, tells the Dart side, then reschedules itself.
                val manager = target as InstanceManager
                // Once stopped is set, the queue is left as it is and the job does not post itself
                // again, which ends the repeating cycle.
                if (!manager.stopped) {
                    while (true) {
                        // Drains every reference the garbage collector has queued since the last
                        // run, then stops at the first null poll.
                        val item = manager.referenceQueue.poll() as ReferenceQueueItem? ?: break
                        val identifier = (manager.weakReferenceIds as MutableMap<Any?, Long?>).remove(item)
                        // Items with no recorded identifier are dropped without notifying the
                        // other side.
                        if (identifier != null) {
                            manager.strongInstances.remove(identifier)
                            manager.weakInstances.remove(identifier)
                            val listener = manager.listener
                            val longValue: Long = identifier
                            val api = listener.api as InstanceManagerHolder
                            val onRemoved = IdentifierCallback(longValue, 1)
                            PigeonChannel(
                                api.messenger,
                                "dev.flutter.pigeon.webview_flutter_android.PigeonInternalInstanceManager.removeStrongReference",
                                InstanceManagerHolder.codec.value as ChannelCodec, null, 27,
                            ).send(V_2.e0(identifier), RemoveReferenceCallback(onRemoved, 0))
                        }
                    }
                    // Posts the release runnable again after releaseInterval, so draining repeats
                    // for as long as the manager runs.
                    manager.handler.postDelayed(manager.releaseRunnable, manager.releaseInterval)
                    return
                }
                return
            }
            11 -> {
                // Applies the queued text input actions to the input method and the soft keyboard.
                val task = target as InputFocusTask
                val host = task.host
                // The pending reference is cleared first, so the task no longer holds this
                // runnable once it has run.
                task.pendingRunnable = null
                val queue = task.queue
                val view = task.view
                if (!view.isFocused) {
                    val focused = view.rootView.findFocus()
                    // If this view lacks focus and another text editor holds it, the queued
                    // actions are discarded without touching the input method or the keyboard.
                    if (focused != null && focused.onCheckIsTextEditor()) {
                        queue.clear()
                        return
                    }
                }
                val items = queue.items
                val size = queue.size
                var startInput: Boolean? = null
                var showKeyboard: Boolean? = null
                // Later actions override earlier ones. Start and Stop set both flags; Show and
                // Hide change the keyboard only if input was not stopped. Example: StopInput then
                // ShowKeyboard leaves showKeyboard false.
                for (index in 0 until size) {
                    val action = items[index] as InputAction
                    when (action) {
                        InputAction.StartInput -> {
                            showKeyboard = true
                            startInput = showKeyboard
                        }
                        InputAction.StopInput -> {
                            showKeyboard = false
                            startInput = showKeyboard
                        }
                        InputAction.ShowKeyboard, InputAction.HideKeyboard -> {
                            if (startInput != false) {
                                showKeyboard = action == InputAction.ShowKeyboard
                            }
                        }
                    }
                }
                queue.clear()
                // Input is restarted before the keyboard is shown or hidden when starting, but
                // after it when stopping. Example: StartInput, HideKeyboard restarts input and
                // then hides the keyboard.
                if (startInput == true) {
                    (host.inputMethodManager as Lazy<InputMethodManager>).value.restartInput(host.view as View)
                }
                // A null showKeyboard means no action touched the keyboard, so it is left as it
                // is.
                if (showKeyboard != null) {
                    if (showKeyboard) {
                        ((host.keyboardHolder as KeyboardHolder).controller as KeyboardController).showSoftwareKeyboard()
                    } else {
                        ((host.keyboardHolder as KeyboardHolder).controller as KeyboardController).hideSoftwareKeyboard()
                    }
                }
                if (startInput == false) {
                    (host.inputMethodManager as Lazy<InputMethodManager>).value.restartInput(host.view as View)
                }
                return
            }
            12 -> {
                (target as CarouselLayoutManager).requestLayout()
                return
            }
            13 -> {
                // Persists the user id once after it was marked as changed.
                val store = target as com.moloco.sdk.internal.error.crash.data.local.e_2
                val userIdRef = store.h as AtomicMarkableReference<Any?>
                var userId: String? = null
                var changed = false
                // The mark is read and cleared atomically under the reference's lock, so a change
                // is persisted once even if two runs race.
                synchronized(userIdRef) {
                    if (userIdRef.isMarked) {
                        userId = userIdRef.reference as String?
                        userIdRef.set(userId, false)
                        changed = true
                    }
                }
                // Persisting happens outside the lock. A marked null user id is still passed on.
                if (changed) {
                    (store.b as CrashLogSender).persistUserId(store.d as String, userId)
                }
                return
            }
            14 -> {
                persistPendingKeys()
                return
            }
            15 -> {
                val ad = target as InternalAd
                // Any Throwable from perform is reported and swallowed, so it never reaches the
                // thread running this job.
                try {
                    ad.perform()
                } catch (e: Throwable) {
                    ErrorReporter.report(e)
                }
                return
            }
            16 -> {
                // These branches pass the target, cast to a nullable type, to a static method of
                // its class, so a null target is passed on as null.
                AppLovinFullscreenActivity.d(target as AppLovinFullscreenActivity?)
                return
            }
            17 -> {
                MessagingServiceImpl.d(target as CommunicatorMessageImpl?)
                return
            }
            18 -> {
                com.applovin.impl.sdk.b_2.a(target as com.applovin.impl.sdk.b_2?)
                return
            }
            19 -> {
                com.applovin.impl.sdk.g_2.a(target as com.applovin.impl.sdk.g_2?)
                return
            }
            20 -> {
                com.applovin.impl.sdk.network.b_2.d(target as com.applovin.impl.sdk.network.b_2?)
                return
            }
            21 -> {
                MaxNativeAdView.c(target as MaxNativeAdView?)
                return
            }
            22 -> {
                MaxAdPlacer.c(target as MaxAdPlacer?)
                return
            }
            23 -> {
                (target as com.google.android.material.timepicker.e_2).G()
                return
            }
            24 -> {
                AdUnitRequestLoader.e(target as AdUnitRequestLoader?)
                return
            }
            25 -> {
                AdsCallbackDispatcher.h(target as AdUnitLoadRequest?)
                return
            }
            26 -> {
                AdsCallbackDispatcher.c(target as QueuedCallback?)
                return
            }
            27 -> {
                AdsCallbackDispatcher.f(target as IronSourceError?)
                return
            }
            28 -> {
                AdsInitializer.d(target as InitListener?)
                return
            }
            else -> {
                // Every kind not matched above, including negative values, ends here.
                WorkTask.f(target as WorkTask?)
                return
            }
        }
    }
}

/*
 * Turns a bound member reference into a zero-argument function whose body is chosen by switchCase,
 * so one class can serve as many different no-argument callbacks. Each instance passes arity,
 * owner, receiver, name, signature and flags to the j_2 base, and invoke casts the receiver to the
 * type its case expects before calling into it. Most cases return Unit, while cases 3 to 8 and 11
 * return the value their call produces. Any switchCase outside 0 to 28 runs the last branch, so
 * the receiver must then be an A_2.
 */
package app.webview

import android.os.Build
import android.os.Looper
import android.view.View
import app.purchases2.LogLevel
import capture.ContentCaptureSessionWrapper
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.H0_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.MuteButton
import contentcapture.ContentCaptureCompat30
import holder.ValueSource
import holder.ValueSourceImpl
import java.util.ServiceLoader
import kotlin.jvm.internal.j_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import logging.LogLevelConfig
import logging.PurchasesLogger
import paywallassets.PaywallAssetWarmer
import state.MutableRecord
import viewcompat.ViewApi29

/**
 * switchCase must match the receiver's type, because every branch casts receiver unchecked; a
 * mismatch throws ClassCastException when invoke runs, not when the reference is built.
 */
internal class AdaptedFunctionReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val switchCase: Int,
) : j_2(arity, flags, owner, receiver, name, signature), Function0<Any?> {

    // Each case calls the member that this reference was created for.
    override fun invoke(): Any? = when (switchCase) {
        // The reset happens only while the session is not disposed; a disposed session is left
        // untouched, and the case still returns Unit.
        0 -> (this.receiver as WebViewSession).let { session ->
            if (!session.isDisposed) {
                // The old scope is cancelled before it is replaced, so coroutines started before
                // the reset stop instead of running on against the cleared fields.
                session.scope.cancel()
                // A new scope is needed because a cancelled scope cannot launch again.
                // SupervisorJob keeps one failing child from cancelling the others, and
                // Main.immediate runs work at once when already on the main thread.
                session.scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
                session.isLoaded = false
                session.pendingRequest = null
                session.pendingResponse = null
                // onReset runs last, after the scope, loaded flag and pending values are reset, so
                // the callback sees the session already cleared.
                session.onReset.invoke()
            }
            Unit
        }
        // Runs the wrapped function and discards its result.
        1 -> (this.receiver as Function0<*>).invoke().let { Unit }
        2 -> {
            (((this.receiver as ValueSource) as ValueSourceImpl).valueState as MutableRecord).setValue(null)
            Unit
        }
        // Yields a ContentCaptureSessionWrapper for the view, or null below API 29 or when the
        // view has no capture session.
        3 -> (this.receiver as View).let { view ->
            val sdkInt = Build.VERSION.SDK_INT
            // On API 30 and above the view is prepared before its session is read; on API 29 the
            // session is read with no preparation.
            if (sdkInt >= 30) {
                ContentCaptureCompat30.prepareContentCapture(view)
            }
            if (sdkInt >= 29) {
                ViewApi29.getContentCaptureSession(view)?.let { session ->
                    ContentCaptureSessionWrapper(session, view)
                }
            } else {
                null
            }
        }
        4 -> {
            val warmer = runCatching {
                val serviceLoader = ServiceLoader.load(
                    PaywallAssetWarmer::class.java,
                    PaywallAssetWarmer::class.java.classLoader,
                )
                // Takes the first registered implementation, or null when none exists; errors
                // thrown while iterating the loader are caught by the surrounding runCatching.
                serviceLoader.firstOrNull()
            }.getOrElse { throwable ->
                PurchasesLogger.logHandler.e(
                    "[Purchases] - ERROR",
                    "Failed to load a PaywallAssetWarmer implementation.",
                    throwable,
                )
                // A failed load is logged as an error and then treated as no implementation, so
                // the debug message below is logged as well.
                null
            }
            if (warmer == null) {
                // The debug message is built only when logLevel compares at or below DEBUG.
                if (LogLevelConfig.logLevel <= LogLevel.DEBUG) {
                    com.moloco.sdk.internal.E_2.w(
                        LogLevel.DEBUG,
                        StringBuilder("[Purchases] - "),
                        PurchasesLogger.logHandler,
                        "No PaywallAssetWarmer found, so paywall asset warming is off (no RevenueCatUI dependency, or META-INF/services stripped by packaging).",
                    )
                }
            }
            // Callers get null both when no implementation is registered and when loading failed.
            warmer
        }
        // Cases 5 and 6 run a case-sensitive prefix check on the current thread's name and return
        // the Boolean.
        5 -> Thread.currentThread().name.let { threadName ->
            threadName.startsWith("Firebase Background Thread #", false)
        }
        6 -> Thread.currentThread().name.let { threadName ->
            threadName.startsWith("Firebase Blocking Thread #", false)
        }
        // True when called off the main thread: on a worker thread isCurrentThread is false, and
        // false xor true gives true.
        7 -> Looper.getMainLooper().isCurrentThread().xor(true)
        // Returns whatever b produces, like case 11, instead of Unit.
        8 -> (this.receiver as com.moloco.sdk.internal.services.F_2).b()
        9 -> (this.receiver as com.moloco.sdk.internal.publisher.nativead.GeneralAdClickHandler).handleGeneralAdClick().let { Unit }
        // d runs before h receives AdControllerEvent.f; the last branch repeats these steps for an A_2 receiver.
        10 -> (this.receiver as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.AdController).let { adController ->
            adController.d()
            adController.h(com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.AdControllerEvent.f)
            Unit
        }
        11 -> ((this.receiver as com.moloco.sdk.internal.services.C_2) as com.moloco.sdk.internal.services.F_2).b()
        12 -> (this.receiver as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.c_2).destroy().let { Unit }
        13 -> (this.receiver as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.c_2).let { renderer ->
            renderer.p.value = true
            Unit
        }
        14 -> (this.receiver as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.r_2).let { renderer ->
            renderer.i.value = false
            Unit
        }
        15 -> (this.receiver as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.N_2).let { renderer ->
            renderer.k.value = true
            renderer.i.value = false
            Unit
        }
        16 -> (this.receiver as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.MraidCloseController).let { controller ->
            // Starts the coroutine body compiled for this controller with SkipOrClose.
            @Suppress("UNCHECKED_CAST")
            val block = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.MraidCloseActionBlock(
                controller,
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.MraidCloseAction.SkipOrClose,
                null,
            ) as suspend CoroutineScope.() -> Unit
            // launch returns at once, so the call on e below runs without waiting for the launched
            // body, and it is skipped when e is null.
            controller.c.launch(block = block)
            controller.e?.c("")
            Unit
        }
        17 -> com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.staticrenderer.StaticAdRenderer.b(
            this.receiver as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.staticrenderer.StaticAdRenderer,
        ).let { Unit }
        18 -> ((this.receiver as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.A_2) as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.AdController).b().let { Unit }
        19 -> (this.receiver as H0_2).e().let { Unit }
        20 -> (this.receiver as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.AdController).b().let { Unit }
        // g is invoked only when set, and its result is discarded, so the case returns Unit either
        // way; cases 23 and 25 do the same on the linear ad's z.
        21 -> (this.receiver as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.dec.VastEndCard).let { endCard ->
            endCard.k.g?.invoke().let { Unit }
        }
        // Acts only when c holds a URL: f is invoked first, then e.a receives the URL, and with c
        // null nothing runs. Cases 24 and 26 follow the same steps on z.
        22 -> (this.receiver as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.dec.VastEndCard).let { endCard ->
            endCard.k.let { interaction ->
                interaction.c?.let { url ->
                    interaction.f?.invoke()
                    interaction.e.a(url)
                }
            }
            Unit
        }
        23 -> (this.receiver as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.VastLinearPart).let { linearAd ->
            linearAd.z.g?.invoke().let { Unit }
        }
        24 -> (this.receiver as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.VastLinearPart).let { linearAd ->
            linearAd.z.let { interaction ->
                interaction.c?.let { url ->
                    interaction.f?.invoke()
                    interaction.e.a(url)
                }
            }
            Unit
        }
        25 -> (this.receiver as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.VastLinearPart).let { linearAd ->
            linearAd.z.g?.invoke().let { Unit }
        }
        26 -> (this.receiver as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.VastLinearPart).let { linearAd ->
            linearAd.z.let { interaction ->
                interaction.c?.let { url ->
                    interaction.f?.invoke()
                    interaction.e.a(url)
                }
            }
            Unit
        }
        // k is read once before any callback, so action reflects the state before the toggle even
        // if h changes k.
        27 -> (this.receiver as MuteButton).let { muteButton ->
            val current = muteButton.k
            val toggled = !current
            muteButton.h?.invoke(toggled)
            val action = if (!current) {
                com.moloco.sdk.xenoss.sdkdevkit.android.core.services.AdButtonAction.UNMUTE
            } else {
                com.moloco.sdk.xenoss.sdkdevkit.android.core.services.AdButtonAction.MUTE
            }
            // k is read again after h runs. If h flipped k, this equals action: with k false,
            // action is UNMUTE, h sets k true, and this is UNMUTE too. If k is unchanged, the two
            // values are opposite.
            val actionAfterToggle = if (muteButton.k) {
                com.moloco.sdk.xenoss.sdkdevkit.android.core.services.AdButtonAction.UNMUTE
            } else {
                com.moloco.sdk.xenoss.sdkdevkit.android.core.services.AdButtonAction.MUTE
            }
            muteButton.j?.invoke(
                com.moloco.sdk.xenoss.sdkdevkit.android.core.services.AdButtonPress(action, muteButton.l, muteButton.m),
                actionAfterToggle,
            )
            muteButton.i?.invoke()
            Unit
        }
        // When j is a CloseCornerButtonState, only e runs; otherwise d receives the negation of i. Either callback is
        // skipped when null.
        28 -> (this.receiver as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.CornerButton).let { cornerButton ->
            if (cornerButton.j is com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.CloseCornerButtonState) {
                cornerButton.e?.invoke()
            } else {
                cornerButton.d?.invoke(cornerButton.i.not())
            }
            Unit
        }
        else -> ((this.receiver as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.A_2) as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.AdController).let { adController ->
            adController.d()
            // Same steps as case 10, but the receiver is first cast to A_2, so a receiver of any
            // other type throws here.
            adController.h(com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.AdControllerEvent.f)
            Unit
        }
    }
}

/*
 * Routes a single argument to one of many unrelated receiver actions, chosen by the switchId fixed
 * at construction; the other constructor values are passed to the j_2 constructor. Each branch
 * casts the stored receiver and p0 to the types it expects, so pairing a switchId with the wrong
 * receiver or argument throws ClassCastException at the first cast. The branches cover string
 * processing, scroll queries, key-event handling for an editable text field, billing request
 * execution and error reporting, ad view and renderer creation, and forwarding of errors and
 * events. Branches with nothing to return yield VoidResult.INSTANCE. The rest return a Boolean, a
 * created view or renderer, or whatever the receiver call returns.
 */
package app.dispatch

import android.view.KeyCharacterMap
import android.widget.FrameLayout

import billing.BillingService
import billing.LogMessage

import callbacks.UnaryFunction

import com.android.billingclient.api.BillingResult
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.internal.publisher.P_2
import com.moloco.sdk.internal.publisher.RecordBannerDisplayed
import com.moloco.sdk.internal.publisher.T_2
import com.moloco.sdk.internal.publisher.U
import com.moloco.sdk.internal.publisher.BannerOverlayClickOpener
import com.moloco.sdk.internal.publisher.BannerView
import com.moloco.sdk.internal.publisher.FullscreenAdManager
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.H0_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.MarkupBannerAdView
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.StaticBidRenderer
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.staticrenderer.StaticAdActivity
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.V_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.MarkupTypeDetector

import combining.CombinedStream

import continuations.ResumeHandle

import core.VoidResult

import coroutines.ActiveJob
import coroutines.CoroutineBuilders
import coroutines.DispatcherProvider

import editing.CommitText
import editing.FieldValue

import flows.MappedStream
import flows.StreamUtils

import handlers.KeyCommandAction

import io.bidmachine.w0_2

import java.util.Locale

import keyinput.Conversions
import keyinput.KeyEventWrapper

import kotlin.jvm.internal.A_2
import kotlin.jvm.internal.j_2

import app.purchases2.LogLevel

import logging.LogConfig
import logging.LogIntent
import logging.LogUtils

import mainthread.MainDispatcherHolder

import purchases.BillingRequest

import app.webview.ScrollableView

import selection.PreparedSelection

import stringops.StringProcessor

import support.Mappers

import textfield.KeyInputHandler

import textrange.RangeUtils

import textutils.StringUtils

import units.Dimensions

/** Bound function reference that dispatches to one of several receiver methods, selected by [switchId]. */
class BoundFunctionAdapter(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int,
    @JvmField val switchId: Int
) : j_2(arity, flags, owner, receiver, name, signature), UnaryFunction {
    /**
     * The type expected for p0 depends on switchId: a String for 0, 1 and 4, a Number for 2 and 3,
     * a Boolean for 5, a KeyEventWrapper for 6, a UnaryFunction for 7 to 14, a BillingResult for
     * 16, and a bid model for 17 and 18.
     */
    override fun invoke(p0: Any?): Any? {
        return when (switchId) {
            // Ids 0, 1 and 4 run the same call, so any of them works with a StringProcessor
            // receiver.
            0 -> (receiver as StringProcessor).process(p0 as String)
            1 -> (receiver as StringProcessor).process(p0 as String)
            // p0 may be any Number and is truncated with toInt, so a boxed Long or Double is also
            // accepted.
            2 -> (receiver as ScrollableView).canScrollHorizontally((p0 as Number).toInt())
            3 -> (receiver as ScrollableView).canScrollVertically((p0 as Number).toInt())
            4 -> (receiver as StringProcessor).process(p0 as String)
            // Setter branches return VoidResult.INSTANCE so that invoke still hands back an
            // object.
            5 -> {
                (receiver as ScrollableView).setActive(p0 as Boolean)
                VoidResult.INSTANCE
            }
            6 -> {
                // Returns true only when the key committed text to an editable field, or ran a
                // mapped command that left its consumed flag set. Every other path returns false,
                // so the event stays unhandled.
                val event = (p0 as KeyEventWrapper).nativeKeyEvent
                val input = receiver as KeyInputHandler
                val selectionState = input.preparedSelectionState
                val editable = input.editable
                // Text is only produced by key-down events (action 0, KeyEvent.ACTION_DOWN) whose
                // unicodeChar is not an ISO control character. Key releases and control keys go
                // straight to the command lookup below.
                val commit: CommitText?
                if (event.action == 0 && !Character.isISOControl(event.unicodeChar)) {
                    val combiner = input.deadKeyCombiner
                    // Android marks a dead key by setting the top bit of unicodeChar
                    // (KeyCharacterMap.COMBINING_ACCENT), and the low 31 bits hold the accent.
                    // Such a key commits nothing itself.
                    val unicodeChar = event.unicodeChar
                    val codePoint: Int?
                    if ((unicodeChar and 0x80000000.toInt()) != 0) {
                        // A dead key: remember its accent and wait for the next character
                        combiner.pendingDeadChar = unicodeChar and 0x7fffffff
                        // The dead-key state is updated here even if the field later turns out not
                        // to be editable.
                        codePoint = null
                    } else {
                        // The pending accent is cleared before combining, so it applies to exactly
                        // one following character. If getDeadChar returns 0 (no composed form
                        // exists), the plain character is committed and the accent is dropped. For
                        // example, a pending acute accent followed by 'e' gives 'é', while a
                        // pending acute followed by 'q' gives just 'q'.
                        val pending = combiner.pendingDeadChar
                        if (pending != null) {
                            combiner.pendingDeadChar = null
                            val deadChar = KeyCharacterMap.getDeadChar(pending, unicodeChar)
                            codePoint = if (deadChar != 0) deadChar else unicodeChar
                        } else {
                            codePoint = unicodeChar
                        }
                    }
                    commit = if (codePoint != null) {
                        // appendCodePoint writes a surrogate pair for code points above 0xFFFF, so
                        // the committed string can be two chars long.
                        CommitText(StringBuilder().appendCodePoint(codePoint).toString(), 1)
                    } else {
                        null
                    }
                } else {
                    commit = null
                }
                val handled: Boolean
                if (commit != null) {
                    // On a read-only field a printable key is reported as unhandled, although the
                    // dead-key state above has already changed.
                    if (editable) {
                        input.applyCommands(V_2.e0(commit))
                        // The selection state's cachedX is cleared after the text changes, so a
                        // value stored before the commit is not reused.
                        selectionState.cachedX = null
                        handled = true
                    } else {
                        handled = false
                    }
                } else if (Conversions.keyEventType(event) == 2) {
                    // The keyMapping lookup only runs when keyEventType returns 2. A mapped result
                    // of 0 means no command, and the key is then unhandled.
                    val command = input.keyMapping.map(event)
                    // Commands 18–25 and 44–48 count as text-changing and are skipped on a
                    // non-editable field. Commands 1–17 and 26–43 always run. Any other nonzero
                    // value throws NullPointerException.
                    if (command != 0) {
                        // Commands that change the text only run when the field is editable
                        val changesText = when (command) {
                            in 1..17, in 26..43 -> false
                            in 18..25, in 44..48 -> true
                            else -> throw NullPointerException()
                        }
                        if (!changesText || editable) {
                            // consumed starts as true. The KeyCommandAction may clear it, and its
                            // final value becomes the method's return value.
                            val consumed = A_2()
                            consumed.b = true
                            val action = KeyCommandAction(command, input, consumed)
                            val value = input.value
                            val offsetMapping = input.offsetMapping
                            val layoutResult = input.layoutState.layoutResult()
                            // The command works on a PreparedSelection built from the current
                            // value, offset mapping, layout result and the shared selection state,
                            // never on the value itself.
                            val prepared = PreparedSelection(value, offsetMapping, layoutResult, selectionState)
                            action.invoke(prepared)
                            // onValueChange fires only if the selection or the text differs from
                            // the value captured before the command, so a command that changes
                            // nothing emits no new value.
                            val sameSelection = RangeUtils.areEqual(prepared.selection, value.selection)
                            val newText = prepared.annotatedString
                            if (!sameSelection || newText != value.text) {
                                input.onValueChange.invoke(FieldValue.copyWith(value, newText, prepared.selection, 4))
                            }
                            // When an undo manager exists, forceNextSnapshot is set after every
                            // command that ran, even one that changed nothing.
                            val undoManager = input.undoManager
                            if (undoManager != null) {
                                undoManager.forceNextSnapshot = true
                            }
                            handled = consumed.b
                        } else {
                            handled = false
                        }
                    } else {
                        handled = false
                    }
                } else {
                    handled = false
                }
                handled
            }
            // Ids 7 to 14 all pass p0 unchanged to executeRequest.
            7, 8, 9, 10, 11, 12, 13, 14 -> {
                (receiver as BillingService).executeRequest(p0 as UnaryFunction)
                VoidResult.INSTANCE
            }
            // p0 is forwarded without a cast, so any type, including null, reaches onResult.
            15 -> {
                (receiver as BillingRequest).onResult(p0)
                VoidResult.INSTANCE
            }
            // Builds one message from the request description and the BillingResult text, and logs
            // it. It then turns the result into a purchases error, logs that error again and
            // finally hands it to the request's onError callback, in that order.
            16 -> {
                val result = p0 as BillingResult
                val request = receiver as BillingRequest
                val message = request.describeRequest() + " - " + Conversions.toMessage(result)
                // The intent is always GOOGLE_ERROR here, so the when below takes the error
                // branch. That branch logs under the "[Purchases] - ERROR" tag without checking
                // LogConfig.level.
                val intent = LogIntent.GOOGLE_ERROR
                val lazyMessage = LogMessage(intent, message, 4)
                when (intent) {
                    // In the level-checked branches, a line is emitted only when the configured
                    // LogConfig.level is at or before the branch's level in LogLevel's declared
                    // order. The message lambda is only invoked when a line is actually written.
                    LogIntent.DEBUG -> {
                        val level = LogLevel.DEBUG
                        val handler = LogUtils.handler
                        if (LogConfig.level.compareTo(level) <= 0) {
                            handler.d(com.moloco.sdk.internal.E_2.p(level, StringBuilder("[Purchases] - ")),
                                lazyMessage.invoke() as String)
                        }
                    }
                    LogIntent.GOOGLE_ERROR ->
                        LogUtils.handler.e("[Purchases] - ERROR", lazyMessage.invoke() as String, null)
                    LogIntent.GOOGLE_WARNING -> {
                        val level = LogLevel.WARN
                        val handler = LogUtils.handler
                        if (LogConfig.level.compareTo(level) <= 0) {
                            handler.w(com.moloco.sdk.internal.E_2.p(level, StringBuilder("[Purchases] - ")),
                                lazyMessage.invoke() as String)
                        }
                    }
                    LogIntent.INFO -> {
                        val level = LogLevel.INFO
                        val handler = LogUtils.handler
                        if (LogConfig.level.compareTo(level) <= 0) {
                            handler.i(com.moloco.sdk.internal.E_2.p(level, StringBuilder("[Purchases] - ")),
                                lazyMessage.invoke() as String)
                        }
                    }
                    LogIntent.PURCHASE -> {
                        val level = LogLevel.DEBUG
                        val handler = LogUtils.handler
                        if (LogConfig.level.compareTo(level) <= 0) {
                            handler.d(com.moloco.sdk.internal.E_2.p(level, StringBuilder("[Purchases] - ")),
                                lazyMessage.invoke() as String)
                        }
                    }
                    LogIntent.RC_ERROR ->
                        LogUtils.handler.e("[Purchases] - ERROR", lazyMessage.invoke() as String, null)
                    LogIntent.RC_PURCHASE_SUCCESS -> {
                        val level = LogLevel.INFO
                        val handler = LogUtils.handler
                        if (LogConfig.level.compareTo(level) <= 0) {
                            handler.i(com.moloco.sdk.internal.E_2.p(level, StringBuilder("[Purchases] - ")),
                                lazyMessage.invoke() as String)
                        }
                    }
                    LogIntent.RC_SUCCESS -> {
                        val level = LogLevel.DEBUG
                        val handler = LogUtils.handler
                        if (LogConfig.level.compareTo(level) <= 0) {
                            handler.d(com.moloco.sdk.internal.E_2.p(level, StringBuilder("[Purchases] - ")),
                                lazyMessage.invoke() as String)
                        }
                    }
                    LogIntent.USER -> {
                        val level = LogLevel.DEBUG
                        val handler = LogUtils.handler
                        if (LogConfig.level.compareTo(level) <= 0) {
                            handler.d(com.moloco.sdk.internal.E_2.p(level, StringBuilder("[Purchases] - ")),
                                lazyMessage.invoke() as String)
                        }
                    }
                    LogIntent.WARNING -> {
                        val level = LogLevel.WARN
                        val handler = LogUtils.handler
                        if (LogConfig.level.compareTo(level) <= 0) {
                            handler.w(com.moloco.sdk.internal.E_2.p(level, StringBuilder("[Purchases] - ")),
                                lazyMessage.invoke() as String)
                        }
                    }
                    LogIntent.AMAZON_WARNING -> {
                        val level = LogLevel.WARN
                        val handler = LogUtils.handler
                        if (LogConfig.level.compareTo(level) <= 0) {
                            handler.w(com.moloco.sdk.internal.E_2.p(level, StringBuilder("[Purchases] - ")),
                                lazyMessage.invoke() as String)
                        }
                    }
                    LogIntent.AMAZON_ERROR ->
                        LogUtils.handler.e("[Purchases] - ERROR", lazyMessage.invoke() as String, null)
                    LogIntent.GALAXY_WARNING -> {
                        val level = LogLevel.WARN
                        val handler = LogUtils.handler
                        if (LogConfig.level.compareTo(level) <= 0) {
                            handler.w(com.moloco.sdk.internal.E_2.p(level, StringBuilder("[Purchases] - ")),
                                lazyMessage.invoke() as String)
                        }
                    }
                    LogIntent.GALAXY_ERROR ->
                        LogUtils.handler.e("[Purchases] - ERROR", lazyMessage.invoke() as String, null)
                    else -> {}
                }
                val onError = request.onError
                // The error is built from the result's responseCode and the same message text that
                // was logged above.
                val error = Mappers.toPurchasesError(result.responseCode, message)
                LogUtils.logError(error)
                onError.invoke(error)
                VoidResult.INSTANCE
            }
            // For one bid, this creates the ad view and starts display tracking on the receiver's
            // state. It then adds the ad view, an optional click overlay and a privacy button as
            // children of the receiver, and returns the ad view.
            17 -> {
                val bid = p0 as com.moloco.sdk.internal.ortb.model.Bid
                val banner = receiver as BannerView
                val bannerSize = banner.l
                val context = banner.b
                val scope = banner.t
                val vastPattern = MarkupTypeDetector.a
                val adm = bid.a
                // Markup containing "<VAST" (ignoring case) sets q. On flexible sizes that flag
                // later forces the ad view to full width.
                banner.q = StringUtils.contains(adm, "<VAST", true)
                banner.b(null)
                val events = banner.d
                val g1 = banner.g
                val renderer = banner.i as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.BannerRendererApi
                val k = banner.k
                val m1 = banner.m
                val v1 = banner.v
                val ext = bid.d
                val display = ext.a
                val player = ext.c
                // playerEnabled is true only when player, player.b and its c all exist and c is
                // true.
                val playerEnabled = player?.b?.c == true
                val threshold = player?.b?.d
                // The threshold is kept only inside [0, 1], and null or out-of-range values fall
                // back to 0.1. For example, 0.5 stays 0.5, while 1.5 or -0.2 becomes 0.1.
                val playerThreshold = if (threshold != null && 0.0f <= threshold && threshold <= 1.0f) threshold else 0.1f
                val bidWidth = bid.g
                // A missing bid width or height becomes 0 px in the renderer options.
                val widthPx = if (bidWidth != null) Dimensions.toPx(bidWidth) else 0
                val bidHeight = bid.h
                val heightPx = if (bidHeight != null) Dimensions.toPx(bidHeight) else 0
                val options = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.BannerViewOptions(playerEnabled,
                    widthPx, playerThreshold, heightPx)
                val config: com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.m
                // There are three ways to build config. When usesPresetLayout is true, q_2.g
                // receives display, or the value held in q_2.a when display is null. Otherwise,
                // layout and buttons are built from display, or from that same q_2.a value, and
                // the one button set is passed twice.
                if (Mappers.usesPresetLayout(bid)) {
                    config = if (display != null) {
                        com.moloco.sdk.internal.AdViewConfigBuilder.g(display, options)
                    } else {
                        com.moloco.sdk.internal.AdViewConfigBuilder.g(
                            com.moloco.sdk.internal.AdViewConfigBuilder.a.getValue() as com.moloco.sdk.internal.ortb.model.BidDisplaySettings,
                            options)
                    }
                } else if (display != null) {
                    val defaults = com.moloco.sdk.internal.AdViewConfigBuilder.a
                    val buttons = com.moloco.sdk.internal.AdViewConfigBuilder.a(display, true)
                    val layout = com.moloco.sdk.internal.AdViewConfigBuilder.d(display, true, options)
                    config = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.m(layout, buttons, buttons)
                } else {
                    val value = com.moloco.sdk.internal.AdViewConfigBuilder.a.getValue() as com.moloco.sdk.internal.ortb.model.BidDisplaySettings
                    val buttons = com.moloco.sdk.internal.AdViewConfigBuilder.a(value, true)
                    val layout = com.moloco.sdk.internal.AdViewConfigBuilder.d(value, true, options)
                    config = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.m(layout, buttons, buttons)
                }
                val defaultDispatcher = DispatcherProvider.defaultDispatcher
                // The ad view gets its own scope on the main dispatcher with a supervisor job, so
                // the failure of one child coroutine does not cancel its siblings.
                val adScope = CoroutineBuilders.scopeOf(
                    MainDispatcherHolder.dispatcher.plus(CoroutineBuilders.supervisorJob()))
                val adView = MarkupBannerAdView(context, events, bid, config, g1, renderer, k, adScope, m1, v1)
                    as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.BannerAdView
                // The new renderer, extension, notice and overlay fields are recorded on the
                // receiver's state. hasClickOverlay is true exactly when overlay.a exists, even if
                // its ids are null.
                val state = banner.u
                state.renderer = adView
                val bidExt = bid.d
                state.extension = bidExt.d
                val notice = bid.c
                state.notice = if (notice != null) com.moloco.sdk.internal.publisher.BidNoticeUrl(notice) else null
                val overlay = bidExt.e
                state.overlayId = overlay?.a?.b
                state.overlayUrl = overlay?.a?.a
                state.hasClickOverlay = (overlay?.a) != null
                adView.setAdShowListener(banner.z)
                // Both branches first cancel any displayJob left from an earlier bid, so only one
                // tracking job writes to this state at a time.
                if (banner.c()) {
                    MolocoLogger.debug("BannerViewImpl",
                        "Using ImpressionViewVisibilityTracker to track ad display state (MREC video / adaptive banner).")
                    val previousJob = state.displayJob as ActiveJob?
                    if (previousJob != null) {
                        previousJob.cancel(null)
                    }
                    val currentView = state.renderer as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.BannerAdView?
                    if (currentView != null) {
                        val loaded = currentView.isLoaded()
                        // Tracking only starts when the renderer exposes a loaded stream. If
                        // isLoaded() returns null, no job is launched and the old job stays
                        // cancelled.
                        if (loaded != null) {
                            val visibility = banner.o.a(banner)
                            // The loaded stream is combined with the receiver's visibility stream,
                            // the pair is mapped, and the result is collected into the state on
                            // scope.
                            val combined = CombinedStream(loaded, visibility, P_2(3, null, 0))
                            val mapped = MappedStream(combined, com.moloco.sdk.internal.publisher.Q_2(2, null))
                            val collector = RecordBannerDisplayed(banner, state, null)
                            state.displayJob = StreamUtils.launchIn(
                                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.OnEachFlow(mapped,
                                    collector, 2), scope)
                        }
                    }
                } else {
                    MolocoLogger.debug("BannerViewImpl",
                        "Banner: Using isAdShowing function to track ad display state.")
                    val previousJob = state.displayJob as ActiveJob?
                    if (previousJob != null) {
                        previousJob.cancel(null)
                    }
                    val currentView = state.renderer as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.BannerAdView?
                    val shown = if (!banner.f && currentView != null) currentView.l() else banner.isViewShown()
                    val mapped = MappedStream(shown, T_2(2, null))
                    val collector = U(banner, state, null)
                    state.displayJob = StreamUtils.launchIn(
                        com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.OnEachFlow(mapped,
                            collector, 2), scope)
                }
                val isVast = banner.q
                val isAdaptive = bannerSize is com.moloco.sdk.internal.AdaptiveBannerSize
                val flexible = isAdaptive || bannerSize is com.moloco.sdk.internal.InlineBannerSize
                // For fixed sizes, the view uses the banner size in px. When bannerSize is AdaptiveBannerSize or
                // InlineBannerSize, the width is -1 (MATCH_PARENT) for VAST or a missing bid width, and
                // otherwise the bid width; the height is the bid height, or 0 when that is
                // missing. For example, a flexible non-VAST 320x50 bid gives toPx(320) by
                // toPx(50).
                val viewWidth = if (flexible) {
                    if (isVast || bidWidth == null) -1 else Dimensions.toPx(bidWidth)
                } else {
                    Dimensions.toPx(bannerSize.width)
                }
                val viewHeight = if (flexible) {
                    if (bidHeight == null) 0 else Dimensions.toPx(bidHeight)
                } else {
                    Dimensions.toPx(bannerSize.height)
                }
                val params = FrameLayout.LayoutParams(viewWidth, viewHeight)
                // Gravity 1 is Gravity.CENTER_HORIZONTAL, which centers the ad view horizontally
                // inside the receiver.
                params.gravity = 1
                banner.addView(adView, params)
                // For AdaptiveBannerSize or InlineBannerSize sizes, the receiver's own layout params are replaced. The width
                // is that size's d in px, or -1 (MATCH_PARENT) when d is null. The height is
                // viewHeight, or -2 (WRAP_CONTENT) when viewHeight is 0.
                if (isAdaptive || bannerSize is com.moloco.sdk.internal.InlineBannerSize) {
                    val containerWidth: Int
                    if (isAdaptive) {
                        val maxWidth = (bannerSize as com.moloco.sdk.internal.AdaptiveBannerSize).d
                        containerWidth = if (maxWidth != null) Dimensions.toPx(maxWidth) else -1
                    } else if (bannerSize is com.moloco.sdk.internal.InlineBannerSize) {
                        val maxWidth = (bannerSize as com.moloco.sdk.internal.InlineBannerSize).d
                        containerWidth = if (maxWidth != null) Dimensions.toPx(maxWidth) else -1
                    } else {
                        containerWidth = -1
                    }
                    val containerHeight = if (viewHeight > 0) viewHeight else -2
                    banner.setLayoutParams(FrameLayout.LayoutParams(containerWidth, containerHeight))
                }
                // The transparent overlay is added after the ad view, so FrameLayout draws it on
                // top and its touch listener sees touches first. Touches go into a shared stream
                // that a coroutine launched on scope collects.
                if (state.hasClickOverlay) {
                    val overlayView = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.ClickOverlayView(context)
                    overlayView.setLayoutParams(FrameLayout.LayoutParams(-1, -1))
                    overlayView.setBackgroundColor(0)
                    val clicks = StreamUtils.sharedStream(0, 0, null, 7)
                    CoroutineBuilders.launch(scope, null, null, BannerOverlayClickOpener(clicks, banner, null), 3)
                    overlayView.setOnTouchListener(com.moloco.sdk.internal.publisher.BannerOverlayTouchListener(banner, overlayView, clicks))
                    banner.addView(overlayView, FrameLayout.LayoutParams(-1, viewHeight))
                }
                val g4 = banner.g
                val privacyButton = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.PrivacyButtonView(g4, context)
                val buttonParams = FrameLayout.LayoutParams(-2, -2)
                // 8388691 is Gravity.BOTTOM | Gravity.START, which pins the privacy button to the
                // bottom-start corner with 12 px of left and bottom padding.
                buttonParams.gravity = 8388691
                privacyButton.setPadding(12, 0, 0, 12)
                privacyButton.setPrivacyUrl("https://cdn-f.adsmoloco.com/moloco-cdn/advertising-policy.html")
                privacyButton.setOnButtonRenderedListener(com.moloco.sdk.internal.publisher.PrivacyButtonRenderedListener(banner, 1))
                privacyButton.setLayoutParams(buttonParams)
                // The privacy button is added last, so it is drawn above both the ad view and the
                // overlay.
                banner.addView(privacyButton)
                // The return value is the ad view, not the receiver.
                adView
            }
            // When player.a is true, this builds a FullMarkupRenderer renderer, with a template config if one is
            // available. Otherwise it sets the receiver's r and s from display and builds a StaticBidRenderer
            // renderer. Both paths store the renderer, extension and notice on holder and return
            // the renderer.
            18 -> {
                val bid = p0 as com.moloco.sdk.internal.ortb.model.Bid
                val adManager = receiver as FullscreenAdManager
                val holder = adManager.i
                val recorder = adManager.m
                val rendererApi = adManager.k
                val events = adManager.d
                val g1 = adManager.g
                val context = adManager.b
                adManager.b(null)
                val ext = bid.d
                val notice = bid.c
                val adm = bid.a
                val player = ext.c
                val display = ext.a
                val markupExt = ext.d
                val created: Any
                if (player?.a == true) {
                    // autoClose defaults to true when player.b, or its a, is absent.
                    val autoClose = player.b?.a ?: true
                    val markupType = MarkupTypeDetector.a(adm)
                    val tracker = com.moloco.sdk.internal.services.FullRendererTracker(g1, events)
                    val template: com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.RendererTemplate?
                    val templateConfig = markupExt?.k
                    val templateUrl = templateConfig?.a
                    // A template is only built when its URL is non-blank. The visible fraction
                    // defaults to 0.9 and the duration to 1500 whenever either is missing or not
                    // positive; for example, a fraction of 0 and a duration of -1 become 0.9 and
                    // 1500.
                    if (templateConfig != null && templateUrl != null && !StringUtils.isBlank(templateUrl)) {
                        val thresholds = templateConfig.b
                        // Lowercasing with Locale.ROOT keeps the type name independent of the
                        // device locale.
                        val typeName = markupType.name.lowercase(Locale.ROOT)
                        val fraction = thresholds?.a
                        val visibleFraction = if (fraction != null && fraction > 0.0f) fraction else 0.9f
                        val duration = thresholds?.b
                        val visibleDuration = if (duration != null && duration > 0L) duration else 1500L
                        template = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.RendererTemplate(
                            templateUrl, typeName, visibleFraction, visibleDuration)
                    } else {
                        template = null
                    }
                    val locatorTracker = com.moloco.sdk.service_locator.AdLoadTrackerLocator.a()
                    val transport = com.moloco.sdk.service_locator.NetworkTransportLocator.b()
                    created = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.FullMarkupRenderer(context, adm, tracker,
                        rendererApi, locatorTracker, transport, recorder, autoClose, template)
                    holder.renderer = created
                    holder.extension = markupExt
                    holder.notice = if (notice != null) com.moloco.sdk.internal.publisher.BidNoticeUrl(notice) else null
                } else {
                    // In this path, r is the result of passing display (possibly null) to h, and s
                    // is display's g, or null when display is null.
                    adManager.r = adManager.h.invoke(display) as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.m
                    adManager.s = display?.g
                    val staticRenderer = StaticBidRenderer(context, events, bid, g1, rendererApi, recorder)
                    holder.renderer = staticRenderer
                    holder.extension = markupExt
                    holder.notice = if (notice != null) com.moloco.sdk.internal.publisher.BidNoticeUrl(notice) else null
                    created = staticRenderer
                }
                created
            }
            // The converted error goes to listener l when m_2 is set, and to k otherwise. A null
            // listener means the error is silently dropped.
            19 -> {
                val error = p0 as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.d_2
                val controller = receiver as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.c_2
                if (controller.m_2) {
                    val listener = controller.l
                    if (listener != null) {
                        listener.a(w0_2.m(error))
                    }
                } else {
                    val listener = controller.k
                    if (listener != null) {
                        listener.a(w0_2.m(error))
                    }
                }
                VoidResult.INSTANCE
            }
            20 -> {
                val event = p0 as com.moloco.sdk.xenoss.sdkdevkit.android.core.services.AdButtonPress
                // The event only reaches StaticAdActivity.i when that field is non-null, and is
                // ignored otherwise.
                val activityState = StaticAdActivity.i
                if (activityState != null) {
                    activityState.e.d.b(event)
                }
                VoidResult.INSTANCE
            }
            // Returns whatever c returns for the ResumeHandle.
            22 -> (receiver as H0_2).c(p0 as ResumeHandle)
            // Ids 23 and 25 share one body, as do 24 and 26, so either id of each pair works with
            // a VastLinearPart receiver.
            23, 25 -> {
                val error = p0 as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.VastLinearError
                val controller = receiver as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.VastLinearPart
                controller.d(com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.LinearPlaybackFailure(error))
                VoidResult.INSTANCE
            }
            24, 26 -> {
                (receiver as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.VastLinearPart)
                    .g(p0 as Boolean)
                VoidResult.INSTANCE
            }
            else -> {
                // Id 21, and every id not listed above (including negative ones), lands here and
                // casts its receiver to AdController.
                val event = p0 as com.moloco.sdk.xenoss.sdkdevkit.android.core.services.AdButtonPress
                (receiver as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.AdController).j(event)
                VoidResult.INSTANCE
            }
        }
    }
}

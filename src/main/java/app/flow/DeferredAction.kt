/*
 * Packs thirteen zero-argument tasks into one callable object. Four untyped slots hold the
 * captured values, and mode picks which task invoke runs, casting each slot back to the type that
 * task needs. Callers must pair every mode with slot values of exactly the expected types in the
 * expected positions, or the casts throw ClassCastException when invoke runs. The tasks include
 * refreshing a pending web billing request, preparing a MediaPlayer, logging and evicting a cached
 * message, starting a fragment transition, filling device and signal protobuf builders, fetching
 * remote config, rendering, and decoding media. Every mode returns Unit except mode 2, which
 * returns true.
 */
package app.flow

import adapters.DelegatingListener
import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import android.os.SystemClock
import android.util.Log
import android.view.View
import android.view.ViewGroup
import app.actions.ComposeLambdaHost
import app.actions.SwitchLambda2
import app.audio.HeadsetInfo
import app.billing.DispatchLambda
import app.billing.Measurable
import app.callbacks.Action
import app.codec.Codec
import app.common.CacheStrategy
import app.common.LogCategory
import app.common.LogLevelConfig
import app.common.PurchasesLogger
import app.device.DeviceStateReader
import app.errors.ErrorText
import app.events.Dispatcher
import app.events.Event
import app.layoutstate.LayoutHolder
import app.media.MediaRequest
import app.messages.LogMessage
import app.messages.MessageCache
import app.modifier.ModifierChain
import app.platform.AppHelpers
import app.privacy.SessionIdHolder
import app.purchases2.LogLevel
import app.purchases2.PurchasesState
import app.remoteconfig.FetchContext
import app.render.RenderOptions
import app.render.Renderer
import app.results.ResultCallback
import app.signal.SignalChannel
import app.store.ResourceCache
import app.tasks.ResumeHandle
import app.text.PathUtils
import app.units.SizeValue
import app.util2.CollectionUtil
import app.util2.CommonUtils
import app.video.MediaCompletionListener
import app.video.PrepareCallback
import app.video.VideoPlayer
import app.video.VideoPreparedListener
import app.video.VideoSizeListener
import com.explorestack.protobuf.StringValue
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.O0_2
import com.revenuecat.purchases.PurchasesError
import io.bidmachine.AdvertisingDataManager.AdvertisingData
import io.bidmachine.DeviceInfo
import io.bidmachine.UserAgentManager
import io.bidmachine.protobuf.sdk.Device
import io.bidmachine.protobuf.sdk.MaskedSignals
import java.util.concurrent.atomic.AtomicReference
import paywall.PaywallData
import paywall.PaywallPresenter
import paywall.changes.ChangeInfo
import paywall.changes.PackageChange
import paywall.webview.WebViewEncoder
import purchases.result.ResultListener

/**
 * Several small deferred actions merged into one class; [mode] selects the branch of [invoke] that runs.
 */
class DeferredAction(
    @JvmField public val firstArg: Any?,
    @JvmField public val secondArg: Any?,
    @JvmField public val thirdArg: Any?,
    @JvmField public val fourthArg: Any?,
    @JvmField public val mode: Int,
) : kotlin.jvm.internal.Lambda<Any>(0), Function0<Any> {

    /**
     * Reorders its arguments into the slot layout that mode 0 reads. For example, (a, state, b,
     * source) becomes firstArg = a, secondArg = b, thirdArg = state, fourthArg = source, with mode
     * 0.
     */
    public constructor(
        first: Number,
        state: PendingState,
        second: Number,
        source: ResponseSource,
    ) : this(first, second, state, source, 0)

    /**
     * Opens uri on the player (mode 1), telling onPrepared and onSizeChanged the video size.
     */
    public constructor(
        player: VideoPlayer,
        uri: Uri,
        onPrepared: PrepareCallback,
        onSizeChanged: PrepareCallback,
        mode: Int,
    ) : this(player as Any?, uri as Any?, onPrepared as Any?, onSizeChanged as Any?, mode)

    /**
     * Dispatches on mode; any value outside 0 to 11, including negatives, falls through to the
     * media decode branch at the end.
     */
    override fun invoke(): Any {
        return when (mode) {
            0 -> {
                val first = firstArg as Number
                val second = secondArg as Number
                val state = thirdArg as PendingState
                // The state is rewritten only when either number differs from the stored one. With
                // stored (1, 2), invoking with (1, 3) replaces both values and the job, while
                // invoking with (1, 2) again leaves everything untouched.
                if (first != state.firstValue || second != state.secondValue) {
                    val rs = fourthArg as ResponseSource
                    state.firstValue = first
                    state.secondValue = second
                    // Both values are stored before the new WebBillingProductResponse is built, so
                    // the job and the state always hold the same pair. After the swap, the
                    // holder's scope value is set to true, loading is cleared and loaded is set.
                    state.pendingJob = WebBillingProductResponse(rs, state.scope, first, second, null)
                    state.stateHolder.scope.value = true
                    state.loading = false
                    state.loaded = true
                }

                Unit
            }

            1 -> {
                (firstArg as VideoPlayer).attachSurface(null)
                // Reuses the existing player, or on first use creates one from playerFactory and
                // stores it back so later calls reuse it.
                val player = (firstArg as VideoPlayer).mediaPlayer
                    ?: ((firstArg as VideoPlayer).playerFactory.invoke() as MediaPlayer).also {
                        val videoPlayer = firstArg as VideoPlayer
                        videoPlayer.mediaPlayer = it
                        // audioSessionId is read inside try so that a throwing player still gets a
                        // snapshot, with 0 recorded as the session id.
                        videoPlayer.snapshot = videoPlayer.snapshot.copy(audioSessionId = try {
                            it.audioSessionId
                        } catch (e: Exception) {
                            0
                        })
                        // A failure to attach the surface is only logged; creation continues and
                        // the new player is still used.
                        val surface = videoPlayer.surface
                        if (surface != null) {
                            try {
                                it.setSurface(surface)
                            } catch (error: Exception) {
                                val message = ErrorText.describe(error, StringBuilder("Could not attach media surface: "))
                                // describe may return null, and in that case nothing is logged.
                                if (message != null) {
                                    Log.e("[Purchases]", "TextureVideoView: $message", error)
                                }
                            }
                        }
                    }
                (firstArg as VideoPlayer).snapshot = (firstArg as VideoPlayer).snapshot.copy(
                    prepared = false,
                    durationMs = 0,
                    currentPositionMs = 0,
                    isPlaying = false,
                )
                (firstArg as VideoPlayer).resetPlayer()
                // By this point the snapshot was already reset to unprepared, zero duration, zero
                // position and not playing, so it shows a fresh state even if preparation below
                // fails.
                val videoPlayer = firstArg as VideoPlayer
                val uri = secondArg as Uri
                val firstLambda = thirdArg as PrepareCallback
                val secondLambda = fourthArg as PrepareCallback
                // Any exception from reset through prepareAsync is caught and logged with its
                // prefix, so a bad uri leaves the player unprepared instead of propagating the
                // error to the caller.
                try {
                    player.apply {
                        // reset returns the MediaPlayer to its idle state, which setDataSource
                        // requires, so a reused player can take a new uri.
                        reset()
                        val surface = videoPlayer.surface
                        if (surface != null) {
                            setSurface(surface)
                        } else {
                            // Without a surface, preparation still proceeds and only a warning is
                            // logged.
                            Log.w(
                                "[Purchases]",
                                "TextureVideoView: Preparing media player without a surface." +
                                    "Audio may play before video is attached.",
                            )
                        }
                        isLooping = videoPlayer.looping
                        // Muting means zero volume on both channels; the volume of an unmuted
                        // player is left as it is.
                        if (videoPlayer.muted) setVolume(0f, 0f)
                        // The listeners are set before setDataSource and prepareAsync, so the
                        // asynchronous prepared, size and completion callbacks reach the two
                        // PrepareCallback values and the player.
                        setOnPreparedListener(VideoPreparedListener(videoPlayer, firstLambda))
                        setOnVideoSizeChangedListener(VideoSizeListener(videoPlayer, secondLambda))
                        setOnCompletionListener(MediaCompletionListener(videoPlayer, 0))
                        setDataSource(videoPlayer.context, uri)
                        // prepareAsync returns at once; the prepared state arrives later through
                        // VideoPreparedListener.
                        prepareAsync()
                    }
                } catch (error: Exception) {
                    val message = ErrorText.describe(error, StringBuilder("Could not prepare media player: "))
                    if (message != null) {
                        Log.e("[Purchases]", "TextureVideoView: $message", error)
                    }
                }

                Unit
            }

            2 -> {
                val measurable = firstArg as Measurable
                // Event(1, 3) is queued only while the measurable has not been measured.
                if (!measurable.isMeasured) (secondArg as Dispatcher).enqueue(Event(1, 3))

                val code = (thirdArg as ModifierChain).code
                // Modifier codes 7 and 8 skip the signal. Any other code emits Unit on the
                // holder's pending flow, if there is one.
                if (code != 7 && code != 8) {
                    ((fourthArg as LayoutHolder).pendingFlow())?.also { flow ->
                        (flow as SignalChannel).emit(Unit)
                    }
                }
                // This is the only branch that returns true instead of Unit.
                true
            }

            3 -> {
                val messageCache = firstArg as MessageCache
                val originalMessage = thirdArg as String
                val key = fourthArg as String
                // Logging and all three cache updates run while holding the cache's monitor, so
                // other code synchronized on the same cache never sees a half-removed entry.
                synchronized(messageCache) {
                    // The category is fixed to USER, so only the USER branch below runs. It logs
                    // through handler.d when the configured level compares at or below DEBUG.
                    val category = LogCategory.USER
                    val logMessage = LogMessage(category, key, originalMessage, 0)
                    when (category) {
                        LogCategory.DEBUG -> {
                            val level = LogLevel.DEBUG
                            val handler = PurchasesLogger.handler
                            // compareTo must be at most zero, so a configured level that orders
                            // above DEBUG suppresses the message.
                            if (LogLevelConfig.level.compareTo(level) <= 0) {
                                handler.d("[Purchases] - " + level.name, logMessage.invoke() as String)
                            }
                        }
                        LogCategory.GOOGLE_ERROR ->
                            PurchasesLogger.handler.e("[Purchases] - ERROR", logMessage.invoke() as String, null)
                        LogCategory.GOOGLE_WARNING -> {
                            val level = LogLevel.WARN
                            val handler = PurchasesLogger.handler
                            if (LogLevelConfig.level.compareTo(level) <= 0) {
                                handler.w("[Purchases] - " + level.name, logMessage.invoke() as String)
                            }
                        }
                        LogCategory.INFO -> {
                            val level = LogLevel.INFO
                            val handler = PurchasesLogger.handler
                            if (LogLevelConfig.level.compareTo(level) <= 0) {
                                handler.i("[Purchases] - " + level.name, logMessage.invoke() as String)
                            }
                        }
                        LogCategory.PURCHASE -> {
                            val level = LogLevel.DEBUG
                            val handler = PurchasesLogger.handler
                            if (LogLevelConfig.level.compareTo(level) <= 0) {
                                handler.d("[Purchases] - " + level.name, logMessage.invoke() as String)
                            }
                        }
                        LogCategory.RC_ERROR ->
                            PurchasesLogger.handler.e("[Purchases] - ERROR", logMessage.invoke() as String, null)
                        LogCategory.RC_PURCHASE_SUCCESS -> {
                            val level = LogLevel.INFO
                            val handler = PurchasesLogger.handler
                            if (LogLevelConfig.level.compareTo(level) <= 0) {
                                handler.i("[Purchases] - " + level.name, logMessage.invoke() as String)
                            }
                        }
                        LogCategory.RC_SUCCESS -> {
                            val level = LogLevel.DEBUG
                            val handler = PurchasesLogger.handler
                            if (LogLevelConfig.level.compareTo(level) <= 0) {
                                handler.d("[Purchases] - " + level.name, logMessage.invoke() as String)
                            }
                        }
                        LogCategory.USER -> {
                            val level = LogLevel.DEBUG
                            val handler = PurchasesLogger.handler
                            if (LogLevelConfig.level.compareTo(level) <= 0) {
                                handler.d("[Purchases] - " + level.name, logMessage.invoke() as String)
                            }
                        }
                        LogCategory.WARNING -> {
                            val level = LogLevel.WARN
                            val handler = PurchasesLogger.handler
                            if (LogLevelConfig.level.compareTo(level) <= 0) {
                                handler.w("[Purchases] - " + level.name, logMessage.invoke() as String)
                            }
                        }
                        LogCategory.AMAZON_WARNING -> {
                            val level = LogLevel.WARN
                            val handler = PurchasesLogger.handler
                            if (LogLevelConfig.level.compareTo(level) <= 0) {
                                handler.w("[Purchases] - " + level.name, logMessage.invoke() as String)
                            }
                        }
                        LogCategory.AMAZON_ERROR ->
                            PurchasesLogger.handler.e("[Purchases] - ERROR", logMessage.invoke() as String, null)
                        LogCategory.GALAXY_WARNING -> {
                            val level = LogLevel.WARN
                            val handler = PurchasesLogger.handler
                            if (LogLevelConfig.level.compareTo(level) <= 0) {
                                handler.w("[Purchases] - " + level.name, logMessage.invoke() as String)
                            }
                        }
                        LogCategory.GALAXY_ERROR ->
                            PurchasesLogger.handler.e("[Purchases] - ERROR", logMessage.invoke() as String, null)
                        else -> {}
                    }
                    // The entry is removed using the original message text, not the key, from both
                    // the map and the cache, and then flushed.
                    messageCache.clearKey(originalMessage)
                    messageCache.cache.evict(originalMessage)
                    messageCache.flusher.flush()
                }
                // The resume handle is completed with Unit only after the lock is released.
                PurchasesLogger.resume(secondArg as ResumeHandle, Unit)
                Unit
            }

            // Runs the view switch, then the action, then the O0_2 callback, in that order.
            4 -> {
                (firstArg as SwitchLambda2).invoke(secondArg as View)
                ((thirdArg as Action).invoke())
                (fourthArg as O0_2).invoke()
                Unit
            }

            5 -> {
                val container = firstArg as androidx.fragment.app.n
                val fragmentManager = container.f
                val newContainer = secondArg as ViewGroup
                val operations = thirdArg
                // q is assigned the result of i for the new view group and the captured
                // operations.
                container.q = fragmentManager.i(newContainer, operations)

                // A null q throws IllegalStateException naming the operations and the container,
                // before anything is scheduled.
                if (container.q == null) {
                    val message = "Unable to start transition $operations " +
                        "for container $newContainer."
                    throw IllegalStateException(message.toString())
                }

                val schedules = fourthArg as kotlin.jvm.internal.F_2
                // b is set only after q is known to be non-null.
                schedules.b = DispatchLambda(23, container, newContainer)

                // The verbose log line is written only when K(2) returns true.
                if (androidx.fragment.app.f0_2.K(2)) {
                    Log.v(
                        "FragmentManager",
                        "Started executing operations from " + container.d + " to " + container.e,
                    )
                }
                Unit
            }

            6 -> {
                val paywallPresenter = firstArg as PaywallPresenter
                val paywallData = secondArg as PaywallData
                val packageChange = thirdArg as PackageChange
                val source = (fourthArg as ChangeInfo).source
                // The change is reported with its source first and only then dispatched to the
                // presenter.
                CommonUtils.reportPackageChange(paywallPresenter, paywallData, packageChange, source)
                paywallPresenter.dispatch(packageChange)
                Unit
            }

            // Fills the Device builder from the context and DeviceInfo. Each optional field is set
            // only when its reader returns a value, and strings only when they are non-empty or
            // non-blank, so missing data leaves the field unset rather than empty.
            7 -> {
                val bootTracker = thirdArg as io.bidmachine.t0_2
                val info = fourthArg as DeviceInfo
                val r = secondArg as Device.Builder
                val context = firstArg as Context
                val hashSet = DeviceStateReader.getInputLanguages(context)
                if (hashSet.isNotEmpty()) {
                    r.addAllInputlanguage(hashSet)
                }
                // A battery level is converted to float only when one is returned.
                DeviceStateReader.getBatteryLevel(context)?.let { i -> r.setBatterylevel(i.toFloat()) }
                DeviceStateReader.getDeviceName(context)?.let { str ->
                    if (!PathUtils.isBlank(str)) {
                        r.setDevicename(str)
                    }
                    ArrayList<Any>()
                }
                DeviceStateReader.getScreenBrightness(context)?.let { f ->
                    r.setScreenbright(f.toFloat())
                }
                // time is wall-clock milliseconds, while lastbootup is elapsedRealtime, the
                // milliseconds since boot, so the two come from different clocks.
                r.setTime(System.currentTimeMillis())
                r.setLastbootup(SystemClock.elapsedRealtime())
                r.setLastbootupV2(bootTracker.g(context))
                val bootupHistory = bootTracker.f(context)
                // The bootup history is added only when it is non-empty.
                if (bootupHistory.isNotEmpty()) {
                    r.addAllLastbootupHistory(bootupHistory)
                }
                // Only the first entry of a non-empty headset collection is used, and only if that
                // entry is non-null.
                HeadsetInfo.getHeadsetNames(context)?.takeIf { it.isNotEmpty() }?.let {
                    val str2 = CollectionUtil.firstElement(it) as String?
                    if (str2 != null) {
                        r.setHeadsetname(str2)
                    }
                }

                // Disk and memory figures are widened to Long before being set.
                info.getAvailableDiskSpaceInMB()?.let { r.setDiskspace(it.toLong()) }
                info.getTotalDiskSpaceInMB()?.let { r.setTotaldisk(it.toLong()) }
                info.getRam().getTotalMemBytes()?.let { r.setTotalmem(it.toLong()) }
                info.getRam().getFreeMemBytes()?.let { r.setFreemem(it.toLong()) }
                info.getCpu().getName()?.takeIf { it.isNotEmpty() }?.let { r.setCpuname(it) }
                info.getCpu().getVendor()?.takeIf { it.isNotEmpty() }?.let { r.setCpuvendor(it) }
                info.getGpu().getName()?.takeIf { it.isNotEmpty() }?.let { r.setGpuname(it) }
                info.getGpu().getVendor()?.takeIf { it.isNotEmpty() }?.let { r.setGpuvendor(it) }
                // The carrier is wrapped in a StringValue, so an empty carrier leaves the field
                // absent rather than set to an empty wrapper.
                info.getSimCarrier()?.takeIf { it.isNotEmpty() }?.let {
                    r.setSimCarrier(StringValue.of(it))
                }

                // The volume level is wrapped in a new AudioContext message instead of being set
                // on the builder directly.
                info.getAudio().getVolumeLevel(context)
                    ?.let { volumeLevel ->
                        r.setAudioContext(
                            com.explorestack.protobuf.adcom.Context.Device.AudioContext.newBuilder()
                                .setVolumelevel(volumeLevel.toFloat())
                                .build(),
                        )
                    }

                Unit
            }

            8 -> {
                // Every signal takes the same path: the value becomes bytes, the bytes pass
                // through holder.sign, and WebViewEncoder.encode turns the result into the field
                // value.
                val signalsBuilder = firstArg as MaskedSignals.Builder
                val holder = secondArg as SessionIdHolder
                val info = thirdArg as DeviceInfo
                signalsBuilder.setPxratio(
                    WebViewEncoder.encode(holder.sign(AppHelpers.floatToBytes(info.getScreenDensity()))),
                )
                signalsBuilder.setPpi(
                    WebViewEncoder.encode(holder.sign(AppHelpers.intToBytes(info.getScreenDpi()))),
                )
                signalsBuilder.setModel(
                    WebViewEncoder.encode(holder.sign(AppHelpers.stringToUtf8Bytes(info.getModel()))),
                )
                // hwv is set only when getHWV returns a value; the user agent below must also be
                // non-blank.
                info.getHWV()?.let { str ->
                    signalsBuilder.setHwv(
                        WebViewEncoder.encode(holder.sign(AppHelpers.stringToUtf8Bytes(str))),
                    )
                }
                UserAgentManager.getUserAgent(fourthArg as Context)?.let { str2 ->
                    if (!PathUtils.isBlank(str2)) {
                        signalsBuilder.setUa(
                            WebViewEncoder.encode(holder.sign(AppHelpers.stringToUtf8Bytes(str2))),
                        )
                    }
                    ArrayList<Any>()
                }
                Unit
            }

            9 -> {
                (firstArg as com.explorestack.protobuf.adcom.Context.Device.Builder)
                    .setIfa("00000000-0000-0000-0000-000000000000")

                // The ifa signal follows the same bytes, sign and encode path as the signals in
                // mode 8.
                val signalsBuilder = secondArg as MaskedSignals.Builder
                val holder = thirdArg as SessionIdHolder
                val ifa: String = io.bidmachine.v_2.a(fourthArg as Context)
                signalsBuilder.setIfa(
                    WebViewEncoder.encode(holder.sign(AppHelpers.stringToUtf8Bytes(ifa))),
                )
                val data: AdvertisingData? = io.bidmachine.v_2.d
                // lmt is 1 only when advertising data exists and has limit ad tracking enabled.
                // Missing data, or tracking not limited, encodes intToBytes(0).
                signalsBuilder.setLmt(
                    WebViewEncoder.encode(
                        holder.sign(AppHelpers.intToBytes(if (data != null && data.isLimitAdTrackingEnabled()) 1 else 0)),
                    ),
                )
                Unit
            }

            10 -> {
                // An error stored in the reference ends the branch early: the listener gets
                // onError, and no fetch or registration happens.
                val main = (firstArg as AtomicReference<*>).get() as PurchasesError?
                val res = if (main != null) {
                    (secondArg as ResultListener).onError(main)
                    Unit
                } else {
                    null
                }
                // When no error is stored, res is null and the elvis operator runs the fetch and
                // the listener registration.
                res ?: run {
                    val purchases2 = thirdArg as PurchasesState
                    val dispatcher = fourthArg as DelegatingListener
                    // The fetch passes the current anonymity flag and app user id with
                    // FetchContext.Read and false.
                    purchases2.remoteConfig.fetchConfig(
                        purchases2.stateHolder.get().isAnonymous,
                        purchases2.appUserId(),
                        FetchContext.Read,
                        false,
                    )
                    // Registration always follows the fetch call within this branch.
                    purchases2.registerListener(dispatcher, true)
                }
                Unit
            }

            11 -> {
                // Forwards the three remaining slots to render unchanged.
                val renderer = firstArg as Renderer
                renderer.render(
                    secondArg as Function0<Unit>,
                    thirdArg as RenderOptions,
                    fourthArg as SizeValue,
                )
                Unit
            }

            else -> {
                // Catch-all branch: it decodes a MediaRequest built from the two string slots,
                // with caching disabled. ResultCallback and ComposeLambdaHost both receive the
                // same cache and load trace list.
                val resourceCache = firstArg as ResourceCache
                val loadTrace = fourthArg as List<*>
                (resourceCache.source as Codec).decode(
                    MediaRequest(secondArg as String, thirdArg as String),
                    null,
                    CacheStrategy.NONE,
                    ResultCallback(2, resourceCache, loadTrace),
                    ComposeLambdaHost(14, resourceCache, loadTrace),
                )
                Unit
            }
        }
    }
}

/*
 * Defers one of seven unrelated actions behind a single no-argument function object. The
 * constructor captures five untyped values and a kind number, and invoke casts those values to
 * whatever types the chosen branch needs. Branches submit a form, queue a backend request, fill a
 * masked-signals builder with device readings, record a purchases error, format a product-change
 * log line, sync pending subscriber attributes, or update a container view. Calls share nothing
 * but the captured objects, so invoking the same instance twice repeats its side effects. Every
 * branch returns Unit except the log-line branch.
 */
package app.purchase

import app.dispatch.ActionLambda
import android.content.Context
import android.os.SystemClock
import androidx.compose.runtime.MutableState
import attributes.ResourceHolder
import audio.AudioDevices
import backend.BackendCall
import backend.CacheStrategy
import backend.LogCategory
import backend.LogLevelConfig
import backend.LoggerHolder
import app.bridge2.ListenerBridge
import app.platform.AppHelpers
import callbacks.StateResultCallback
import app.util2.CommonUtils
import com.google.android.gms.internal.ads.B5_2
import com.google.android.gms.internal.ads.z2_2
import com.revenuecat.purchases.PresentedOfferingContext
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.models.StoreReplacementMode
import app.actions.ComposeLambdaHost
import app.actions.PurchaseLambda
import device.DeviceInfoHelper
import encoding.SignalEncoder
import endpoints.AttributesEndpoint
import formatting.HashUtils
import forms.FormSubmitter
import identity.IdentityCoordinator
import io.bidmachine.DeviceInfo
import io.bidmachine.protobuf.sdk.MaskedSignals
import io.bidmachine.t0_2
import java.util.Date
import kotlin.jvm.internal.Ref
import layout.SizeValue
import network.BackendClient
import app.purchases2.ErrorLogMessage
import app.purchases2.LogLevel
import orchestration.PurchasesErrorCallback
import app.purchases2.PurchasesState
import products.PurchaseProduct
import app.privacy.SessionIdHolder
import sync.SyncErrorHandler
import sync.SyncSuccessHandler
import views.ContainerView
import views.ViewConfig

/**
 * Runs one of several deferred actions, selected by [kind], on the captured values.
 */
@Suppress("UNCHECKED_CAST")
class PurchaseTrackingLambda(
    val receiver: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val kind: Int
) : () -> Any? {

    /**
     * Each slot means something different per kind, and every cast is unchecked. A mismatched
     * value throws ClassCastException when cast, or later for generic types whose arguments are
     * erased.
     */
    override fun invoke(): Any? {
        // Kinds 0 through 5 pick their own branch. Any other number, including negatives, reaches
        // the final branch.
        when (kind) {
            0 -> {
                // Kind 0 sets the first flag true and the second false before submit runs, so both
                // writes come before anything the result callback does with the same two states.
                val booleanState = second as MutableState<Boolean>
                booleanState.value = true
                // Only the fourth value is trimmed (" abc " is sent as "abc"). The fifth value
                // passes untouched, and the no-op provider fills the third argument of submit.
                val numberState = third as MutableState<Boolean>
                numberState.value = false
                (receiver as FormSubmitter).client.submit(
                    (fourth as MutableState<String>).value.trim(),
                    (fifth as MutableState<String>).value,
                    UNIT_PROVIDER,
                    StateResultCallback(booleanState, numberState, 1)
                )
                return Unit
            }
            1 -> {
                // Kind 1 uses the second slot as a nullable user key and the third as the product
                // id. The success action captures the coordinator, the fifth value and both ids.
                val purchaseEvents = receiver as IdentityCoordinator
                val listenerConflictLogger = purchaseEvents.backend
                val userDataKey = second as String?
                val productId = third as String
                val onSuccess = PurchaseLambda(purchaseEvents, fifth as ActionLambda, userDataKey, productId, 9)
                val purchasesErrorHandlingCallback = fourth as PurchasesErrorCallback
                // The key is a list, so two requests with the same user key and product id produce
                // equal keys. A null user key stays in the list as an element, as in [null, "p1"].
                val cacheKey = arrayOf(userDataKey, productId).toList()
                val data = BackendCall(userDataKey, productId, listenerConflictLogger, cacheKey, 1)
                // Enqueueing holds the backend object's monitor, so it cannot interleave with
                // other code locking that object. The success action and error callback travel
                // together as one pair, with CacheStrategy.NONE as the strategy.
                synchronized(listenerConflictLogger) {
                    listenerConflictLogger.enqueue(
                        listenerConflictLogger.pendingCallbacks,
                        data,
                        listenerConflictLogger.dispatcher,
                        cacheKey,
                        Pair(onSuccess, purchasesErrorHandlingCallback),
                        CacheStrategy.NONE
                    )
                }
                return Unit
            }
            2 -> {
                // Kind 2 writes device readings into the supplied builder in place and returns
                // Unit, so the caller reads the results from that builder. Each reading is
                // converted to bytes, passed through the session holder's encode, wrapped by
                // SignalEncoder and set. Null or empty readings leave their field unset.
                val bidMachineSdk = fourth as t0_2
                val deviceInfo = fifth as DeviceInfo
                val sessionIdHolder = third as SessionIdHolder
                val builder = second as MaskedSignals.Builder
                val context = receiver as Context

                val languages = DeviceInfoHelper.languages(context)
                // An empty language list is skipped. Otherwise the whole collection is converted
                // to UTF-8 bytes as a single value.
                if (!languages.isEmpty()) {
                    builder.setInputlanguage(SignalEncoder.wrap(sessionIdHolder.encode(AppHelpers.collectionToUtf8Bytes(languages))))
                }
                val batteryLevel = DeviceInfoHelper.batteryLevel(context)
                // Battery level can be any numeric type and is narrowed to Float before
                // conversion, the same as brightness and volume below.
                if (batteryLevel != null) {
                    builder.setBatterylevel(SignalEncoder.wrap(sessionIdHolder.encode(AppHelpers.floatToBytes(batteryLevel.toFloat()))))
                }
                val deviceName = DeviceInfoHelper.deviceName(context)
                if (deviceName != null) {
                    // A blank name such as "  " is skipped here. The CPU, GPU and carrier strings
                    // below reject only zero length.
                    if (!deviceName.isBlank()) {
                        builder.setDevicename(SignalEncoder.wrap(sessionIdHolder.encode(AppHelpers.stringToUtf8Bytes(deviceName))))
                    }
                    ArrayList<Any?>()
                }
                val screenBrightness = DeviceInfoHelper.screenBrightness(context)
                if (screenBrightness != null) {
                    builder.setScreenbright(SignalEncoder.wrap(sessionIdHolder.encode(AppHelpers.floatToBytes(screenBrightness.toFloat()))))
                }

                // This is wall-clock milliseconds since the epoch. The next value,
                // SystemClock.elapsedRealtime, counts milliseconds since boot including deep
                // sleep. Both are always set, unlike the optional readings.
                builder.setTime(SignalEncoder.wrap(sessionIdHolder.encode(AppHelpers.longToBytes(System.currentTimeMillis()))))
                builder.setLastbootup(SignalEncoder.wrap(sessionIdHolder.encode(AppHelpers.longToBytes(SystemClock.elapsedRealtime()))))
                builder.setLastbootupV2(SignalEncoder.wrap(sessionIdHolder.encode(AppHelpers.longToBytes(bidMachineSdk.g(context)))))

                val bootupHistory = bidMachineSdk.f(context)
                // Boot history is set only when the returned collection has at least one entry.
                if (!bootupHistory.isEmpty()) {
                    builder.setLastbootupHistory(SignalEncoder.wrap(sessionIdHolder.encode(AppHelpers.collectionToUtf8Bytes(bootupHistory))))
                }

                var headsets = AudioDevices.connectedHeadsetNames(context)
                // An empty list is turned into null so that the null and empty cases both skip the
                // setter. Only the first name is sent, so with two headsets connected the second
                // is ignored.
                if (headsets != null) {
                    if (headsets.isEmpty()) {
                        headsets = null
                    }
                    if (headsets != null) {
                        val headsetName = headsets.firstOrNull() as String?
                        if (headsetName != null) {
                            builder.setHeadsetname(SignalEncoder.wrap(sessionIdHolder.encode(AppHelpers.stringToUtf8Bytes(headsetName))))
                        }
                    }
                }
                // Disk and memory sizes are widened to Long, so each one is encoded as a long
                // whatever its original numeric type.
                val availableDiskSpaceInMB = deviceInfo.availableDiskSpaceInMB
                if (availableDiskSpaceInMB != null) {
                    builder.setDiskspace(SignalEncoder.wrap(sessionIdHolder.encode(AppHelpers.longToBytes(availableDiskSpaceInMB.toLong()))))
                }

                val totalDiskSpaceInMB = deviceInfo.totalDiskSpaceInMB
                if (totalDiskSpaceInMB != null) {
                    builder.setTotaldisk(SignalEncoder.wrap(sessionIdHolder.encode(AppHelpers.longToBytes(totalDiskSpaceInMB.toLong()))))
                }

                val totalMemBytes = deviceInfo.ram.totalMemBytes
                if (totalMemBytes != null) {
                    builder.setTotalmem(SignalEncoder.wrap(sessionIdHolder.encode(AppHelpers.longToBytes(totalMemBytes.toLong()))))
                }

                val freeMemBytes = deviceInfo.ram.freeMemBytes
                if (freeMemBytes != null) {
                    builder.setFreemem(SignalEncoder.wrap(sessionIdHolder.encode(AppHelpers.longToBytes(freeMemBytes.toLong()))))
                }

                var cpuName = deviceInfo.cpu.name
                // Zero length is treated as missing, but a whitespace-only name like " " has
                // length one and is still sent. The vendor, GPU and carrier checks below follow
                // the same rule.
                if (cpuName != null) {
                    if (cpuName.length <= 0) {
                        cpuName = null
                    }
                    if (cpuName != null) {
                        builder.setCpuname(SignalEncoder.wrap(sessionIdHolder.encode(AppHelpers.stringToUtf8Bytes(cpuName))))
                    }
                }

                var cpuVendor = deviceInfo.cpu.vendor
                if (cpuVendor != null) {
                    if (cpuVendor.length <= 0) {
                        cpuVendor = null
                    }
                    if (cpuVendor != null) {
                        builder.setCpuvendor(SignalEncoder.wrap(sessionIdHolder.encode(AppHelpers.stringToUtf8Bytes(cpuVendor))))
                    }
                }
                var gpuName = deviceInfo.gpu.name
                if (gpuName != null) {
                    if (gpuName.length <= 0) {
                        gpuName = null
                    }

                    if (gpuName != null) {
                        builder.setGpuname(SignalEncoder.wrap(sessionIdHolder.encode(AppHelpers.stringToUtf8Bytes(gpuName))))
                    }
                }

                var gpuVendor = deviceInfo.gpu.vendor
                if (gpuVendor != null) {
                    if (gpuVendor.length <= 0) {
                        gpuVendor = null
                    }
                    if (gpuVendor != null) {
                        builder.setGpuvendor(SignalEncoder.wrap(sessionIdHolder.encode(AppHelpers.stringToUtf8Bytes(gpuVendor))))
                    }
                }
                var simCarrier = deviceInfo.simCarrier
                if (simCarrier != null) {
                    if (simCarrier.length <= 0) {
                        simCarrier = null
                    }
                    if (simCarrier != null) {
                        builder.setSimCarrier(SignalEncoder.wrap(sessionIdHolder.encode(AppHelpers.stringToUtf8Bytes(simCarrier))))
                    }
                }
                val volumeLevel: Number? = deviceInfo.audio.getVolumeLevel(context)
                if (volumeLevel != null) {
                    builder.setVolumeLevel(SignalEncoder.wrap(sessionIdHolder.encode(AppHelpers.floatToBytes(volumeLevel.toFloat()))))
                }
                return Unit
            }
            3 -> {
                // Kind 3 records the error in the state first, passing the same set in both set
                // positions. Only after that is the error handed to the fifth value's u.
                val purchasesState = receiver as PurchasesState
                val date = second as Date
                val set = third as Set<*>
                val purchasesError = fourth as PurchasesError
                purchasesState.handleError(date, set, set, purchasesError)
                (fifth as B5_2).u(purchasesError)
                return Unit
            }
            4 -> {
                // Kind 4 builds a product-change log line and returns the result of
                // HashUtils.formatInto instead of Unit. This builder holds the category symbols
                // joined with no separator plus a trailing space. The second builder holds the
                // details placed in the argument array.
                val sb = StringBuilder()
                sb.append((receiver as LogCategory).symbols().joinToString(""))
                sb.append(' ')
                val sb2 = StringBuilder(" ")
                // A null product is appended as the text "null", because StringBuilder writes
                // "null" for null references.
                sb2.append(second as PurchaseProduct?)
                sb2.append(' ')
                val presentedOfferingContext = third as PresentedOfferingContext?
                var offering: String? = null
                if (presentedOfferingContext != null) {
                    val offeringId = presentedOfferingContext.b
                    if (offeringId != null) {
                        offering = " - offering: $offeringId"
                    }
                }
                sb2.append(offering)
                sb2.append(" oldProductId: ")
                sb2.append(fourth as String?)
                sb2.append(" replacementMode ")
                sb2.append(fifth as StoreReplacementMode?)
                return HashUtils.formatInto(arrayOf<Any?>(sb2.toString()), 1, "Product change started: %s", sb)
            }
            5 -> {
                val resourceHolder = receiver as ResourceHolder
                // Kind 5 reads and transforms the pending map while holding the cache's monitor.
                // Entries whose transformed map is empty are dropped inside the lock, and the
                // network calls below run after it is released.
                val remoteConfigManager = resourceHolder.cache as z2_2
                val unsynced = synchronized(remoteConfigManager) {
                    remoteConfigManager.w()
                        .mapValues { entry -> z2_2.t(entry.key as String, entry.value as Map<*, *>) }
                        .filterValues { !(it as Map<*, *>).isEmpty() }
                }
                // Blank user IDs are dropped here as well, so a map keyed by "" and "u1" leaves
                // only u1 to sync.
                val toSync = unsynced.filterKeys { !(it as String).isBlank() }
                // With nothing to sync, a debug message is logged and the optional completion
                // callback still runs. Callers are therefore notified whether or not any request
                // was sent.
                if (toSync.isEmpty()) {
                    val logCategory = LogCategory.DEBUG
                    val messageFunction = ErrorLogMessage(logCategory, 26)
                    when (logCategory) {
                        LogCategory.DEBUG,
                        LogCategory.PURCHASE,
                        LogCategory.RC_SUCCESS,
                        LogCategory.USER -> {
                            val logLevelLevel = LogLevel.DEBUG
                            val purchasesLogger = LoggerHolder.logger
                            // A compareTo result of zero or less means the configured minimum
                            // level is DEBUG or lower, so the message is logged. The message
                            // function is invoked only inside this check, so no text is built when
                            // the level filters it out.
                            if (LogLevelConfig.minLevel.compareTo(logLevelLevel) <= 0) {
                                purchasesLogger.debug(
                                    com.moloco.sdk.internal.E_2.p(logLevelLevel, StringBuilder("[Purchases] - ")),
                                    messageFunction.invoke() as String
                                )
                            }
                        }
                        LogCategory.GOOGLE_WARNING,
                        LogCategory.WARNING,
                        LogCategory.AMAZON_WARNING,
                        LogCategory.GALAXY_WARNING -> {
                            val logLevelLevel = LogLevel.WARN
                            val purchasesLogger = LoggerHolder.logger
                            if (LogLevelConfig.minLevel.compareTo(logLevelLevel) <= 0) {
                                purchasesLogger.warn(
                                    com.moloco.sdk.internal.E_2.p(logLevelLevel, StringBuilder("[Purchases] - ")),
                                    messageFunction.invoke() as String
                                )
                            }
                        }
                        LogCategory.INFO,
                        LogCategory.RC_PURCHASE_SUCCESS -> {
                            val logLevelLevel = LogLevel.INFO
                            val purchasesLogger = LoggerHolder.logger
                            if (LogLevelConfig.minLevel.compareTo(logLevelLevel) <= 0) {
                                purchasesLogger.info(
                                    com.moloco.sdk.internal.E_2.p(logLevelLevel, StringBuilder("[Purchases] - ")),
                                    messageFunction.invoke() as String
                                )
                            }
                        }
                        LogCategory.GOOGLE_ERROR,
                        LogCategory.RC_ERROR,
                        LogCategory.AMAZON_ERROR,
                        LogCategory.GALAXY_ERROR ->
                            LoggerHolder.logger.error("[Purchases] - ERROR", messageFunction.invoke() as String, null)
                        else -> {}
                    }

                    val onCompletion = second as (() -> Any?)?
                    if (onCompletion != null) {
                        onCompletion.invoke()
                    }
                } else {
                    // Every success and error handler receives the same counter object and the
                    // total entry count. For example, with three users, three requests are posted
                    // and six handlers share one counter and a size of 3.
                    val size = toSync.size
                    val counter = Ref.IntRef()

                    // The third slot is the cache strategy passed to every post, and the fourth is
                    // a two-argument failure callback. The fifth is a message string given to the
                    // success handler, and the second is the optional completion callback.
                    val delay = third as CacheStrategy
                    val failedCallback = fourth as (Any?, Any?) -> Any?
                    val backendErrorMessage = fifth as String
                    val successCallback = second as (() -> Any?)?

                    for (entry in toSync.entries) {
                        val appUserID = entry.key as String
                        val attributes = entry.value as Map<*, *>

                        val listenerBridge = resourceHolder.bridge as ListenerBridge
                        // Each user's attributes become a request map, posted as the single
                        // attributes field of the body to that user's endpoint. The error handler
                        // appears in both of the last two arguments.
                        val attributesJson = CommonUtils.cacheEntriesToJson(attributes as Map<String, lc.CachedSubscriberAttribute>)

                        val onSuccess = SyncSuccessHandler(resourceHolder, appUserID, attributes, failedCallback, backendErrorMessage, counter, successCallback, size)
                        val onError = SyncErrorHandler(resourceHolder, appUserID, attributes, failedCallback, counter, successCallback, size)
                        (listenerBridge.client as BackendClient).post(
                            AttributesEndpoint(appUserID),
                            mapOf("attributes" to attributesJson),
                            delay,
                            androidx.fragment.app.p_2(onError, 12),
                            ComposeLambdaHost(13, onSuccess, onError)
                        )
                    }
                }
                return Unit
            }
            else -> {
                (receiver as ContainerView).update(second as () -> Any?, third as ViewConfig, fourth as String, fifth as SizeValue)
                // The fallback branch casts its values to a container view, a function, a view
                // config, a string and a size, then returns Unit after update.
                return Unit
            }
        }
    }
}

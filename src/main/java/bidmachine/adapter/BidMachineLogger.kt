/*
 * Acts as many interfaces at once. It is a logger that formats text, lazy messages and throwables
 * and writes them to the Android log, and also a stack-trace trimmer, a settings parser, a
 * bid-token expiration listener, an advertising-ID fetcher and stub media/key implementations that
 * do nothing. Every logging overload funnels into logMessage, which calls formatLogMessage and
 * then writes the result in 1000-character pieces. The companion object holds stateless helpers
 * for paths, span-aware deletion, request expiry and zero bounds. It also holds one shared mutable
 * flag, multipleAdsEnabled, which readMultipleAdsFlag sets and isMultipleAdsAllowed reads.
 */
package bidmachine.adapter

import deviceid.AdIdKey
import deviceid.DeviceIdentifiersFetcher
import deviceid.EnabledFlagKey
import deviceid.ExtraEnabledFlagKey

import maps.MapBuilders

import suppliers.Supplier2

import callbacks.IdentifiersCallback

import android.app.Application
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Path
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.Selection
import android.util.Base64
import android.util.Log

import com.explorestack.protobuf.adcom.Ad
import com.explorestack.protobuf.adcom.NativeAssetPosition
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.Y0_2

import spans.AtomicSpan

import input.BatchEditConnection

import io.bidmachine.BidToken
import io.bidmachine.ExpirationListener
import io.bidmachine.LabelData
import io.bidmachine.PositionData
import io.bidmachine.u0_2
import io.bidmachine.v0_2

import java.io.PrintWriter
import java.io.StringWriter
import java.lang.reflect.InvocationTargetException
import java.security.MessageDigest
import java.util.Date

import app.purchases2.PurchaseTask
import app.purchases2.LogLevel

import purchaselogs.LogCategory
import purchaselogs.LogSettings
import purchaselogs.PurchasesLogger

import org.json.JSONException
import org.json.JSONObject

import errors.ErrorContext

import layout.BoundsLayout

import tuples.Pair2

import keys.KeyOwner
import keys.KeyUpdater

import media.SampleSource
import formats.FormatSlot
import buffers.InputBuffer

import settings.AppSettings
import settings.SettingsParser
import session.SessionSettings
import features.FeatureFlags
import clock.TimeProvider

import stacktrace.StackTraceTrimmer

import logfactory.LoggerFactory
import logfactory.NamedLogger
import nooplog.NoOpLogger

import logs.LogHelper

import messages.MessageSupplier

import expiration.ExpirationCheck
import expiration.ExpirationDefaults

import time.DurationUtils

import text.Encodings

/**
 * kind is read only by toString, where 15 yields "CompositionErrorContext"; any other value falls
 * back to the default object string.
 */
open class BidMachineLogger(@JvmField val kind: Int) : MessageLogger, Supplier2, SettingsParser, ExpirationListener,
    StackTraceTrimmer, LoggerFactory, SampleSource, KeyUpdater, KeyOwner, DeviceIdentifiersFetcher, ErrorContext {

    /**
     * The source argument is ignored; objects built this way always get kind 20.
     */
    constructor(source: LoggerSource) : this(20)

    /**
     * Always reports ready, even though readData never delivers any data into a buffer.
     */
    override fun isReady(): Boolean {
        return true
    }

    override fun maybeThrowError() {}

    /**
     * Reports zero units skipped whatever amount is requested.
     */
    override fun skipData(amount: Long): Int {
        return 0
    }

    /**
     * Ignores all three arguments, so the digest is left exactly as it was passed in.
     */
    override fun update(bytes: ByteArray, value: Any, digest: MessageDigest) {}

    /**
     * Sets buffer.flags to 4 and returns -4 on every call; nothing is written into the buffer's
     * data.
     */
    override fun readData(formatSlot: FormatSlot, buffer: InputBuffer, readFlags: Int): Int {
        buffer.flags = 4
        return -4
    }

    /**
     * Every name gets the same shared no-op logger instance, so loggers obtained here produce no
     * output.
     */
    override fun getLogger(name: String): NamedLogger = NoOpLogger.instance

    /**
     * Each error/warn/debug overload sets exactly one of message, messageProvider or throwable
     * before calling logMessage; a tag, when given, becomes the bracketed prefix.
     */
    override fun error(throwable: Throwable) {
        logMessage(Log.ERROR, null, null, null, throwable)
    }

    override fun debug(messageProvider: MessageSupplier) {
        logMessage(Log.DEBUG, null, null, messageProvider, null)
    }

    override fun error(messageProvider: MessageSupplier) {
        logMessage(Log.ERROR, null, null, messageProvider, null)
    }

    override fun debug(message: String) {
        logMessage(Log.DEBUG, null, message, null, null)
    }

    override fun warn(tag: Any, messageProvider: MessageSupplier) {
        logMessage(Log.WARN, tag, null, messageProvider, null)
    }

    override fun warn(throwable: Throwable) {
        logMessage(Log.WARN, null, null, null, throwable)
    }

    // Drops repeated call cycles beyond the tenth repetition.
    @Suppress("UNCHECKED_CAST")
    override fun trim(elements: Array<StackTraceElement>): Array<StackTraceElement> {
        // lastIndexes keeps the most recent index of each element, so when an element reappears,
        // the distance back to it becomes the candidate cycle length. For example, with
        // [A,B,A,B,A,B], A and B are copied, then each later A matches a cycle of length 2 that is
        // copied whole. The count reaches 6, so the original array comes back.
        val lastIndexes = HashMap<StackTraceElement, Int>()
        val trimmed = arrayOfNulls<StackTraceElement>(elements.size)
        var count = 0
        var repeats = 1

        var index = 0
        while (index < elements.size) {
            val element = elements[index]
            val previous = lastIndexes[element]
            var next = index
            var cycleFound = false
            if (previous != null) {
                val cycleLength = index - previous
                // A cycle is only tested when one full repetition still fits before the end of the
                // array; otherwise the element is copied singly.
                if (index + cycleLength <= elements.size) {
                    cycleFound = true
                    var offset = 0
                    while (offset < cycleLength) {
                        if (elements[previous + offset] != elements[index + offset]) {
                            cycleFound = false
                            break
                        }
                        offset++
                    }
                    if (cycleFound) {
                        // Once repeats reaches 10, matching repetitions are jumped over without
                        // copying, and repeats stays at 10 until an element that does not start a
                        // cycle resets it.
                        if (repeats < 10) {
                            System.arraycopy(elements, index, trimmed, count, cycleLength)
                            count += cycleLength
                            repeats++
                        }
                        // Moves next to the last element of the matched repetition, so the loop
                        // resumes right after it whether or not it was copied.
                        next = index + cycleLength - 1
                    }
                }
            }
            // Any element that does not start a matched repetition is copied once and resets
            // repeats to 1, so a later, different cycle gets its own ten copies.
            if (!cycleFound) {
                trimmed[count] = elements[index]
                count++
                repeats = 1
            }
            // Records the index even for a cycle start, so the next match measures its length from
            // the latest repetition rather than the first.
            lastIndexes[element] = index
            index = next + 1
        }
        val resultArray = arrayOfNulls<StackTraceElement>(count)
        System.arraycopy(trimmed, 0, resultArray, 0, count)
        // The first count slots of trimmed are all filled, so the cast holds; when nothing was
        // dropped, the input array itself is returned.
        return if (count < elements.size) {
            resultArray as Array<StackTraceElement>
        } else {
            elements
        }
    }

    override fun debug(tag: Any, messageProvider: MessageSupplier) {
        logMessage(Log.DEBUG, tag, null, messageProvider, null)
    }

    override fun warn(tag: Any, throwable: Throwable) {
        logMessage(Log.WARN, tag, null, null, throwable)
    }

    override fun warnContextNotAttached() {
        logMessage(Log.WARN, "SessionManager", "Context not attached", null, null)
    }

    override fun error(message: String) {
        logMessage(Log.ERROR, null, message, null, null)
    }

    override fun warn(message: String) {
        logMessage(Log.WARN, null, message, null, null)
    }

    override fun debug(tag: Any, message: String) {
        logMessage(Log.DEBUG, tag, message, null, null)
    }

    /**
     * Returns null when the position is not one of the four corners, when the content is not valid
     * base64, or when anything else throws. A null from decodeByteArray fails the non-null Bitmap
     * declaration, and the outer catch turns that into null as well.
     */
    fun toLabelData(asset: Ad.Display.Native.Asset.LabelAsset): LabelData? {
        return try {
            val pos = try {
                when (asset.pos) {
                    NativeAssetPosition.ASSET_POSITION_TOP_LEFT -> PositionData.TopLeft
                    NativeAssetPosition.ASSET_POSITION_TOP_RIGHT -> PositionData.TopRight
                    NativeAssetPosition.ASSET_POSITION_BOTTOM_LEFT -> PositionData.BottomLeft
                    NativeAssetPosition.ASSET_POSITION_BOTTOM_RIGHT -> PositionData.BottomRight
                    else -> null
                }
            } catch (e: Throwable) {
                null
            } ?: return null
            // The string content is encoded with Encodings.DEFAULT, then base64-decoded with
            // NO_WRAP to get the raw image bytes.
            val contentBytes = asset.content.toByteArray(Encodings.DEFAULT)
            val decoded = try {
                Base64.decode(contentBytes, Base64.NO_WRAP)
            } catch (e: Throwable) {
                null
            } ?: return null
            val icon: Bitmap = BitmapFactory.decodeByteArray(decoded, 0, decoded.size)
            // The asset's width and height become floats; the icon and corner position come from
            // the steps above.
            LabelData(asset.w.toFloat(), asset.h.toFloat(), icon, pos)
        } catch (e: Throwable) {
            null
        }
    }

    override fun warn(message: LazyMessage) {
        logMessage(Log.WARN, null, null, message, null)
    }

    fun logMessage(
        level: Int,
        prefix: Any?,
        message: String?,
        messageProvider: MessageSupplier?,
        throwable: Throwable?
    ) {
        val fullMessage = formatLogMessage(prefix, message, messageProvider, throwable)
        // split into chunks of 1000 symbols
        if (fullMessage.length > MAX_LOG_SYMBOLS) {
            // Rounds up. For example, a 2500-character message gives (2500 + 999) / 1000 = 3
            // pieces: 0–1000, 1000–2000 and 2000–2500. All pieces use the same level and LOG_TAG,
            // with no marker joining them.
            val count = (fullMessage.length + MAX_LOG_SYMBOLS - 1) / MAX_LOG_SYMBOLS
            var startIndex = 0
            for (i in 0 until count) {
                val endIndex = Math.min(fullMessage.length, startIndex + MAX_LOG_SYMBOLS)
                val substring = fullMessage.substring(startIndex, endIndex)
                Log.println(level, LOG_TAG, substring)
                startIndex = endIndex
            }
        } else {
            Log.println(level, LOG_TAG, fullMessage)
        }
    }

    /**
     * Builds "[prefix] message", then a newline and the full stack trace when a throwable is
     * given; any part that is null is left out.
     */
    fun formatLogMessage(
        prefix: Any?,
        message: String?,
        messageProvider: MessageSupplier?,
        throwable: Throwable?
    ): String {
        val builder = StringBuilder()
        if (prefix != null) {
            builder.append("[").append(prefix).append("] ")
        }
        // A plain message takes priority, so the provider is only invoked when message is null;
        // its result is cast to String, and any other type throws.
        if (message != null) {
            builder.append(message)
        } else if (messageProvider != null) {
            builder.append(messageProvider.get() as String)
        }
        if (throwable != null) {
            // The newline is only added when a prefix or message came before, so a throwable alone
            // starts with its stack trace.
            if (builder.isNotEmpty()) {
                builder.append("\n")
            }
            val outStringWriter = StringWriter(256)
            val printWriter = PrintWriter(outStringWriter, false)
            throwable.printStackTrace(printWriter)
            // Flushes the PrintWriter before appending so that any buffered stack-trace text
            // reaches the StringWriter.
            printWriter.flush()
            builder.append(outStringWriter)
        }
        return builder.toString()
    }

    override fun error(tag: Any, messageProvider: MessageSupplier) {
        logMessage(Log.ERROR, tag, null, messageProvider, null)
    }

    @Throws(JSONException::class)
    override fun parseSettings(timeProvider: TimeProvider, json: JSONObject): AppSettings {
        json.optInt("settings_version", 0)
        val cacheDuration = json.optInt("cache_duration", 3600)
        val uploadRate = json.optDouble("on_demand_upload_rate_per_minute", 10.0)
        val backoffBase = json.optDouble("on_demand_backoff_base", 1.2)
        val backoffStep = json.optInt("on_demand_backoff_step_duration_seconds", 60)
        val sessionSettings: SessionSettings
        // Both branches give a SessionSettings whose second value is a fixed 8. Without a session
        // object, the lookup runs on an empty JSONObject and so always yields the default 8.
        if (json.has("session")) {
            val session = json.getJSONObject("session")
            val maxEvents = session.optInt("max_custom_exception_events", 8)
            sessionSettings = SessionSettings(maxEvents, 8)
        } else {
            val maxEvents = JSONObject()
                .optInt("max_custom_exception_events", 8)
            sessionSettings = SessionSettings(maxEvents, 8)
        }

        val features = json.getJSONObject("features")
        // Reports default to on, while ANR and build-ID collection default to off.
        val collectReports = features.optBoolean("collect_reports", true)
        val collectAnrs = features.optBoolean("collect_anrs", false)
        val collectBuildIds = features.optBoolean("collect_build_ids", false)
        val featureFlags = FeatureFlags(collectReports, collectAnrs, collectBuildIds)
        // An explicit expires_at is used as given. Otherwise expiry is now plus cache_duration in
        // milliseconds; the default 3600 gives 3,600,000 ms ahead. The 1000L makes the product a
        // Long, so large durations do not overflow Int.
        val expiresAt = if (json.has("expires_at")) {
            json.optLong("expires_at")
        } else {
            cacheDuration * 1000L + System.currentTimeMillis()
        }
        return AppSettings(expiresAt, sessionSettings, featureFlags, uploadRate, backoffBase, backoffStep)
    }

    @Throws(PackageManager.NameNotFoundException::class)
    fun getPackageSignatures(packageManager: PackageManager, packageName: String): Array<Signature>? {
        val packageInfo = packageManager.getPackageInfo(
            packageName, PackageManager.GET_SIGNATURES
        )
        return packageInfo.signatures
    }

    override fun onExpired(item: Any) {
        // The item must be a BidToken, or the cast throws. The token is logged and its id handed
        // to v0_2.c before its ad request is destroyed.
        val bidToken = item as BidToken
        LogHelper.log("BidTokenManager", u0_2(bidToken, 1))
        v0_2.c(bidToken.id)
        bidToken.destroyAdRequest()
    }

    /**
     * Reads the secure settings "limit_ad_tracking" and "advertising_id", and the ID is read only
     * when the limit value is 0. The callback is always invoked, with a null ID when tracking is
     * limited or the limit setting is missing.
     */
    override fun fetchAdvertisingId(applicationContext: Application, onComplete: IdentifiersCallback) {
        var advertisingId: String? = null
        try {
            val contentResolver = applicationContext.contentResolver
            val isTrackingLimited =
                Settings.Secure.getInt(contentResolver, "limit_ad_tracking") != 0
            if (!isTrackingLimited) {
                advertisingId = Settings.Secure.getString(contentResolver, "advertising_id")
            }
        } catch (e: Settings.SettingNotFoundException) {
            // The category is fixed, so of the branches below the error branch is the one taken.
            // That branch logs without checking LogSettings.minLevel, unlike the debug, warning
            // and info branches.
            val category = LogCategory.AMAZON_ERROR
            val messageTask = PurchaseTask(20, category, e)
            // Log the failure at the level its category maps to
            when (category) {
                LogCategory.DEBUG, LogCategory.PURCHASE, LogCategory.RC_SUCCESS, LogCategory.USER -> {
                    val level = LogLevel.DEBUG
                    val logger = PurchasesLogger.logger
                    // compareTo <= 0 means the configured minimum level is at or below this
                    // message's level, so the message is shown.
                    if (LogSettings.minLevel.compareTo(level) <= 0) {
                        logger.d(
                            com.moloco.sdk.internal.E_2.p(level, StringBuilder("[Purchases] - ")),
                            messageTask.invoke() as String
                        )
                    }
                }
                LogCategory.GOOGLE_ERROR, LogCategory.RC_ERROR, LogCategory.AMAZON_ERROR, LogCategory.GALAXY_ERROR ->
                    PurchasesLogger.logger.e("[Purchases] - ERROR", messageTask.invoke() as String, null)
                LogCategory.GOOGLE_WARNING, LogCategory.WARNING, LogCategory.AMAZON_WARNING, LogCategory.GALAXY_WARNING -> {
                    val level = LogLevel.WARN
                    val logger = PurchasesLogger.logger
                    if (LogSettings.minLevel.compareTo(level) <= 0) {
                        logger.w(
                            com.moloco.sdk.internal.E_2.p(level, StringBuilder("[Purchases] - ")),
                            messageTask.invoke() as String
                        )
                    }
                }
                LogCategory.INFO, LogCategory.RC_PURCHASE_SUCCESS -> {
                    val level = LogLevel.INFO
                    val logger = PurchasesLogger.logger
                    if (LogSettings.minLevel.compareTo(level) <= 0) {
                        logger.info(
                            com.moloco.sdk.internal.E_2.p(level, StringBuilder("[Purchases] - ")),
                            messageTask.invoke() as String
                        )
                    }
                }
                else -> {}
            }
        }
        // Three pairs go to the callback: the advertising ID (possibly null) and two flag keys
        // fixed to "true".
        val params = arrayOf(
            Pair2(AdIdKey.instance.key, advertisingId),
            Pair2(EnabledFlagKey.instance.key, "true"),
            Pair2(ExtraEnabledFlagKey.instance.key, "true")
        )
        val paramsMap = MapBuilders.mapOfPairs(params)
        onComplete.invoke(Y0_2.T(paramsMap))
    }

    override fun toString(): String {
        return when (kind) {
            15 -> "CompositionErrorContext"
            else -> super.toString()
        }
    }

    companion object {
        /**
         * Tag shared by every line logMessage writes.
         */
        private const val LOG_TAG = "BidMachineLog"
        /**
         * Maximum characters per log call; longer messages are split by logMessage.
         */
        private const val MAX_LOG_SYMBOLS = 1000

        @JvmField
        var multipleAdsEnabled = false

        @JvmStatic
        fun makeLinePath(startX: Float, startY: Float, endX: Float, endY: Float): Path {
            return Path().apply {
                moveTo(startX, startY)
                lineTo(endX, endY)
            }
        }

        @JvmStatic
        fun deleteSpannedText(
            connection: BatchEditConnection,
            editable: Editable?,
            beforeLength: Int,
            afterLength: Int,
            inCodePoints: Boolean,
        ): Boolean {
            if (editable == null || beforeLength < 0 || afterLength < 0) return false

            var start = Selection.getSelectionStart(editable)
            var end = Selection.getSelectionEnd(editable)

            // Requires a valid cursor with no selected text; any selected range aborts.
            if (start == -1 || end == -1 || start != end) return false

            if (inCodePoints) {
                // Walk back beforeLength code points from start; a broken
                // surrogate pair makes the range invalid (-1).
                var remaining = Math.max(beforeLength, 0)
                var newStart = -1
                if (start >= 0 && editable.length >= start && remaining >= 0) {
                    var index = start
                    var waitingForHighSurrogate = false
                    while (true) {
                        if (remaining == 0) {
                            newStart = index
                            break
                        }
                        index--
                        if (index < 0) {
                            if (!waitingForHighSurrogate) {
                                newStart = 0
                            }
                            break
                        }
                        val ch = editable[index]
                        if (waitingForHighSurrogate) {
                            if (!Character.isHighSurrogate(ch)) break
                            remaining--
                            waitingForHighSurrogate = false
                        } else if (!Character.isSurrogate(ch)) {
                            remaining--
                        } else if (Character.isHighSurrogate(ch)) {
                            break
                        } else {
                            waitingForHighSurrogate = true
                        }
                    }
                }

                // Walk forward afterLength code points from end; a broken
                // surrogate pair makes the range invalid (-1).
                remaining = Math.max(afterLength, 0)
                // Mirror of the backward walk: a high surrogate advances and must be followed by a
                // low one; reaching the end clamps to length unless a pair is left half-read.
                val length = editable.length
                var newEnd = -1
                if (end >= 0 && length >= end && remaining >= 0) {
                    var index = end
                    var waitingForLowSurrogate = false
                    while (true) {
                        if (remaining == 0) {
                            newEnd = index
                            break
                        }
                        if (index >= length) {
                            if (!waitingForLowSurrogate) {
                                newEnd = length
                            }
                            break
                        }
                        val ch = editable[index]
                        if (waitingForLowSurrogate) {
                            if (!Character.isLowSurrogate(ch)) break
                            remaining--
                            index++
                            waitingForLowSurrogate = false
                        } else if (!Character.isSurrogate(ch)) {
                            remaining--
                            index++
                        } else if (Character.isLowSurrogate(ch)) {
                            break
                        } else {
                            index++
                            waitingForLowSurrogate = true
                        }
                    }
                }
                // If either walk failed, nothing is deleted.
                if (newStart == -1 || newEnd == -1) {
                    return false
                }
                start = newStart
                end = newEnd
            } else {
                // In code-unit mode, the offsets are simply clamped to the text bounds, so pairs
                // may be split here.
                start = Math.max(start - beforeLength, 0)
                end = Math.min(end + afterLength, editable.length)
            }
            // Only AtomicSpans overlapping the computed range count; without one, the method
            // leaves the text untouched.
            val spans = editable.getSpans(start, end, AtomicSpan::class.java)
            if (spans == null || spans.isEmpty()) {
                return false
            }

            // Extend the range to cover every span the selection touches
            for (span in spans) {
                val spanStart: Int = editable.getSpanStart(span)
                val spanEnd: Int = editable.getSpanEnd(span)
                start = Math.min(spanStart, start)
                end = Math.max(spanEnd, end)
            }
            // Span bounds could lie outside the text, so the widened range is clamped again before
            // deleting.
            start = Math.max(start, 0)
            end = Math.min(end, editable.length)
            // The delete is wrapped in a batch edit so the connection sees it as a single change.
            connection.beginBatchEdit()
            editable.delete(start, end)
            connection.endBatchEdit()
            return true
        }

        @JvmStatic
        fun checkExpiration(expiresAt: Date?, requestDate: Date): ExpirationCheck {
            val maxRequestAge = ExpirationDefaults.maxRequestAge
            var isRecent = true
            if (expiresAt == null) {
                return ExpirationCheck(true, true)
            }
            if (Date().time - requestDate.time > DurationUtils.toMillis(maxRequestAge)) {
                isRecent = false
            }
            // For example, if maxRequestAge converted to 60,000 ms, a request made 90 s ago would
            // need expiresAt after now; a request made 30 s ago would only need expiresAt after
            // its own request time.
            val reference = if (!isRecent) Date() else requestDate
            return ExpirationCheck(expiresAt.after(reference), isRecent)
        }

        @JvmStatic
        fun readMultipleAdsFlag(serverParams: Bundle) {
            if (serverParams.containsKey("enable_multiple_ads_per_unit")){
                if (serverParams.getString("enable_multiple_ads_per_unit") == "true") {
                    multipleAdsEnabled = true
                }
            }
        }

        @JvmStatic
        fun isMultipleAdsAllowed(): Boolean {
            // Reflectively fetches the AdapterSettings singleton and reads a boolean key with
            // default false; any of the caught reflection failures leaves multipleAdForbidden
            // false.
            var multipleAdForbidden = false
            try{
                val adapterSettings= Class.forName("com.google.android.gms.ads.internal.adaptersettings.AdapterSettings")
                val getter = adapterSettings.getDeclaredMethod("getInstance")
                getter.isAccessible = true
                val instance = getter.invoke(null)
                val get = instance!!.javaClass.getDeclaredMethod("getBoolean", String::class.java, Boolean::class.javaPrimitiveType)
                get.isAccessible = true
                multipleAdForbidden = get.invoke(instance, "adapter:mintegral_android_restrict_multiple_ads", false) as Boolean
            }catch (e: ClassNotFoundException) {
                // ignore
            }catch (e: NoSuchMethodException) {
                // ignore
            }catch (e: IllegalAccessException) {
                // ignore
            }catch (e: InvocationTargetException) {
                // ignore
            }catch (e: NullPointerException) {
                // ignore
            }
            // True when the shared multipleAdsEnabled flag is true and the reflected setting does
            // not restrict multiple ads.
            return !multipleAdForbidden && multipleAdsEnabled
        }

        @JvmStatic
        fun createZeroBounds(elementBounds: List<*>): BoundsLayout {
            val origin = (0f.toRawBits().toLong() shl 32) or (0f.toRawBits().toLong() and 0xffffffffL)
            val limit = (0f.toRawBits().toLong() shl 32) or
                (Float.POSITIVE_INFINITY.toRawBits().toLong() and 0xffffffffL)
            return BoundsLayout(elementBounds, origin, limit)
        }
    }
}

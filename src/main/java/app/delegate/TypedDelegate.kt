/*
 * Wraps one object of any kind, kept in delegate, behind a single class that implements many
 * unrelated callback and adapter interfaces, with the integer type recording which role the
 * instance was built for. Each method casts delegate to the kind it expects and forwards to it, so
 * a method that doesn't match the constructed role fails with a ClassCastException. The roles
 * cover reading a Base64-encoded Parcel, applying EBML (Matroska) integer and binary elements to
 * an extractor's state, feeding a MediaCodec, starting analytics sessions, keeping a
 * consent-source map, forwarding log lines, and turning callback-style purchase calls into
 * suspending ones. Apart from the type-only constructor, only toString reads type.
 */
package app.delegate

import accessibility.NodeInfo
import accessibility.NodeProviderApi26
import accessibility.NodeProviderLegacy
import adjust.Adjustment
import adjustment.SelectionAdjustment
import app.purchases.lambdas.TextSelectionManager
import android.app.ActivityManager
import android.content.ClipData
import android.graphics.Region
import android.graphics.Shader
import android.media.MediaCodec
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import android.util.SparseArray
import android.view.ContentInfo
import android.view.View
import billing.CompletionOwner
import app.purchases2.FetchPolicy
import billing.InstanceHolder
import app.purchases2.LogSeverity
import billing.LogSink
import app.purchases2.Offerings as OfferingSet
import billing.RelayPair
import billing.RequestWrapper
import billing.ResultForwarder
import billing.ResultRelay
import bridge.LogListener
import app.continuations.ContinuationCallback
import catalog.CatalogItem
import catalog.IdentifiedItem
import channel.Invocation
import channel.InvocationHandler
import channel.InvocationResult
import codecdata.SampleCrypto
import colors.ColorCodes
import com.bumptech.glide.d_2
import com.google.android.gms.internal.ads.w5_2
import com.google.android.gms.internal.ads.z2_2
import com.google.android.gms.internal.measurement.zzr
import com.google.android.gms.measurement.internal.zzfy
import com.google.android.gms.measurement.internal.zzgm
import com.google.android.gms.measurement.internal.zzgs
import com.google.android.gms.measurement.internal.zzht
import com.google.android.gms.measurement.internal.zzic
import com.google.android.gms.measurement.internal.zzjk
import com.google.android.gms.measurement.internal.zzjs
import com.google.android.gms.measurement.internal.zzlj
import com.google.android.gms.measurement.internal.zzoc
import com.google.android.gms.measurement.internal.zzpg
import com.moloco.sdk.internal.publisher.L_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.V_2
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.e_2
import config.ConfigValues
import constants.Ids
import continuations.ResumeHandler
import coroutines.Continuation2
import crypto.CryptoSettings
import drmsession.EventDispatch
import drmsession.SessionError
import endpoint.UserEndpoint
import extract.CryptoInfo
import stream.InputSource
import graphics.ShaderSource
import handles.HandleMode
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.suspendCancellableCoroutine
import layout.LayoutHandle
import listeners.CoreListener
import logging.SdkLog
import mapping.OfferingsMapper
import matroska.MkvExtractor
import matroska.MkvTrack
import measurement.ConsentSource
import measurement.SessionCallback
import media.MediaDataImpl
import mediaview.NativeMediaView
import common.Delay
import network.TicketCall
import network.UserCall
import params.RequestParams
import paywall.FindByIdentifierContinuation
import parsing.ParseFailure
import reply.ReplyResult
import results.ResultCallback
import results.ResultKt
import selection.SelectionController
import shared.BufferEnqueuer
import shared.TaggedHolder
import state.StateSnapshot
import text.TextSize
import text.UnitType
import textrange.TextRanges
import units.TextSizes
import util.Defaults
import util.Errors
import vast.VastRequest
import videoload.VideoLoad
import videoload.VideoLoadListener
import viewcompat.ContentInfoImpl
import viewcompat.InsetsController

import textinput.FieldValue

import java.util.Arrays
import java.util.EnumMap
import java.util.UUID

class TypedDelegate : BufferEnqueuer, ShaderSource, ContentInfoImpl, zzr, zzgm, SessionCallback, InvocationHandler,
    OfferingsCallback, VideoLoadListener, LogSink {
    /**
     * Role tag set by every constructor; the type-only constructor picks the delegate from it, and
     * toString reads it for roles 8 and 17.
     */
    @JvmField
    val type: Int

    /**
     * The wrapped object, assigned once in each constructor and never replaced, so the kind chosen
     * at construction is the only one any cast below can succeed on.
     */
    @JvmField
    val delegate: Any

    /**
     * Role 19 keeps only the service; the source argument is not stored.
     */
    constructor(source: zzjs, service: zzic) {
        type = 19
        delegate = service
    }

    /**
     * Builds the delegate from the type alone: 14, 15, 17, 23 and 25 each get a fresh value of a
     * fixed kind, and every other type gets an accessibility node provider that is handed this
     * wrapper.
     */
    constructor(type: Int) {
        this.type = type
        when(type) {
            14 -> delegate = ConfigValues(false, 5, 1.0f, 1)
            15 -> delegate = SparseArray<Any>()
            17 -> delegate = EnumMap<zzjk, ConsentSource>(zzjk::class.java)
            23 -> delegate = Region()
            25 -> delegate = InstanceHolder.current()
            else -> delegate = when {
                // From API 26 the newer provider is used, older releases get the legacy one; both
                // call back into this wrapper, whose node methods return null, false or nothing.
                Build.VERSION.SDK_INT >= 26 -> NodeProviderApi26(this)
                else -> NodeProviderLegacy(this)
            }
        }
    }

    constructor(delegate: Any, type: Int) {
        this.type = type
        this.delegate = delegate
    }

    /**
     * Copies the entries into a new EnumMap, so later putSource or putSourceCode calls never
     * change the caller's map.
     */
    constructor(map: EnumMap<zzjk, ConsentSource>) {
        type = 17
        delegate = EnumMap<zzjk, ConsentSource>(zzjk::class.java)
        (delegate as EnumMap<zzjk, ConsentSource>).putAll(map)
    }

    /**
     * Role 9: from API 30 the delegate is an InsetsController whose view field is set to the same
     * view; on older releases a TaggedHolder wraps the view instead. Both are built with 4 as
     * their second argument.
     */
    constructor(view: View) {
        type = 9
        delegate =
            if (Build.VERSION.SDK_INT >= 30)
                InsetsController(view, 4).apply { this.view = view } else
                TaggedHolder(view, 4)
    }

    /**
     * Role 8 keeps the platform ContentInfo; the getClip, getSource and getFlags overrides and
     * toString read from it.
     */
    constructor(info: ContentInfo) {
        type = 8
        delegate = info
    }

    /**
     * Role 0 decodes Base64 text into a fresh Parcel and rewinds it, so readVarLong and
     * readTypedFloat start at the first byte. Text that isn't valid Base64 makes Base64.decode
     * throw IllegalArgumentException.
     */
    constructor(encoded: String) {
        type = 0
        delegate = Parcel.obtain()

        val bytes = Base64.decode(encoded, Base64.DEFAULT)
        (delegate as Parcel).unmarshall(bytes, 0, bytes.size)
        (delegate as Parcel).setDataPosition(0)
    }

    /**
     * Returns the delegate uncast; callers must cast it to the kind their role implies.
     */
    val manager: Any
        get() = delegate

    /**
     * Needs a TextSelectionManager delegate and passes every argument through unchanged.
     */
    fun updateSelection(value: FieldValue, position: Long, isStartOfSelection: Boolean, adjustment: SelectionAdjustment) {
        (delegate as TextSelectionManager).updateSelection(value, position, isStartOfSelection, adjustment)
    }

    /**
     * Returns null for every virtual view id, so the node providers built by the type-only
     * constructor never produce a node.
     */
    fun createNodeInfo(virtualViewId: Int): NodeInfo? {
        return null
    }

    // The low six bits hold an id; ids from 16 upward are shifted up by one.
    fun readVarLong(): Long {
        // Example: a stored 0x45 has low bits 5, under 16, so it comes back unchanged; 0x52 has
        // low bits 18, so the upper bits 0x40 are kept and the low field becomes 19, giving 0x53.
        val readLong = (delegate as Parcel).readLong()
        val l = 63L and readLong
        if (l < 16) return readLong
        return 63L.inv() and readLong or (l + 1)
    }

    // A leading byte selects the unit type, followed by the value when the type is set.
    fun readTypedFloat(): Long {
        val parcel = delegate as Parcel

        // Type byte 1 or 2 becomes a unit code in the upper 32 bits of a Long; any other byte
        // gives 0.
        val typeCode = parcel.readByte().toInt()
        val unpackTo = when (typeCode) {
            1 -> 0x100000000L
            2 -> 0x200000000L
            else -> 0L
        }

        // When the unit code matches 0, the method returns without reading a float, so the stream
        // must hold no float after such a type byte, or every later read is shifted.
        if (UnitType.matches(unpackTo, 0L)) return TextSize.UNSPECIFIED
        val floatValue: Float = parcel.readFloat()
        // Only set units consume the 4 float bytes; TextSizes.pack builds the result from the unit
        // code and that float.
        return TextSizes.pack(unpackTo, floatValue)
    }

    /**
     * Always returns null, so no node ever reports focus through this wrapper.
     */
    fun findFocusedNode(focus: Int): NodeInfo? {
        return null
    }

    fun getCryptoSettings(): CryptoSettings? {
        return null
    }

    /**
     * Reads stateSnapshot while holding the lock of the object in the delegate's field b.
     */
    fun getStateSnapshot(): StateSnapshot {
        val core = (delegate as e_2).b
        synchronized(core) { return core.stateSnapshot }
    }

    fun getSessionError(): SessionError {
        return delegate as SessionError
    }

    /**
     * Unlike getStateSnapshot, this locks the delegate itself rather than b while reading
     * cachedText.
     */
    fun getCachedText(): String {
        val purchases = delegate as e_2
        synchronized(purchases) { return purchases.b.cachedText }
    }

    /**
     * Takes the delegate's lock and then b's lock, in that order; any other code that nests both
     * locks has to use the same order. A true completedByRevenueCat flag maps to REVENUECAT, false
     * to MY_APP.
     */
    fun getCompletionOwner(): CompletionOwner {
        val purchases = delegate as e_2
        synchronized(purchases) {
            val core = purchases.b
            val completedByRevenueCat = synchronized(core) { core.config.completedByRevenueCat }

            return if (completedByRevenueCat) CompletionOwner.REVENUECAT else CompletionOwner.MY_APP
        }
    }

    fun getSchemeUuid(): UUID {
        return Ids.NIL_UUID
    }

    fun getState(): Int {
        return 1
    }

    /**
     * Applies one unsigned-integer element to the extractor. Header and encoding elements are
     * checked against the single value or range accepted and throw ParseFailure otherwise;
     * per-track elements first call requireTrack with the id and then write to currentTrack;
     * block, cluster, cue and seek elements update extractor fields directly. Ids not listed are
     * ignored.
     */
    @Throws(ParseFailure::class)
    fun onIntegerElement(id: Int, value: Long) {
        val extractor = delegate as MkvExtractor
        when(id) {
            // Each of these checks throws before touching any state, so a rejected value leaves
            // the extractor as it was before this element.
            20529 -> if (value != 0L) throw ParseFailure.malformed(
                "ContentEncodingOrder $value not supported",
                null
            )

            20530 -> if (value != 1L) throw ParseFailure.malformed(
                "ContentEncodingScope $value not supported",
                null
            )

            131 -> {
                extractor.requireTrack(id)
                extractor.currentTrack.trackType = value.toInt()
            }

            136 -> {
                extractor.requireTrack(id)
                extractor.currentTrack.flagDefault = value == 1L
            }

            // Block durations, cluster timecodes and cue times all pass through scaleTimecode
            // before they are stored.
            155 -> extractor.blockDurationUs = extractor.scaleTimecode(value)
            159 -> {
                extractor.requireTrack(id)
                extractor.currentTrack.channelCount = value.toInt()
            }

            176 -> {
                extractor.requireTrack(id)
                extractor.currentTrack.width = value.toInt()
            }

            179 -> {
                // Cue elements call requireCues instead of requireTrack.
                extractor.requireCues(id)
                extractor.cueTimesUs.add(extractor.scaleTimecode(value))
            }

            186 -> {
                extractor.requireTrack(id)
                extractor.currentTrack.height = value.toInt()
            }

            215 -> {
                extractor.requireTrack(id)
                extractor.currentTrack.number = value.toInt()
            }

            // Stored scaled; onBinaryElement adds it to each block's relative timecode to get
            // blockTimeUs.
            231 -> extractor.clusterTimecodeUs = extractor.scaleTimecode(value)
            238 -> extractor.blockAdditionalId = value.toInt()
            241 -> {
                // Records only the first cluster position while cuePositionSeen is false; later
                // ones are dropped until that flag is cleared again.
                if (!extractor.cuePositionSeen) {
                    extractor.requireCues(id)
                    extractor.cueClusterPositions.add(value)
                    extractor.cuePositionSeen = true
                }
            }

            // Only the element's presence counts; its value is ignored.
            251 -> extractor.blockHasReference = true
            16871 -> {
                extractor.requireTrack(id)
                extractor.currentTrack.blockAddIdType = value.toInt()
            }

            16980 -> if (value != 3L) throw ParseFailure.malformed(
                "ContentCompAlgo $value not supported",
                null
            )

            17029 -> if (value < 1 || value > 2) throw ParseFailure.malformed(
                "DocTypeReadVersion $value not supported",
                null
            )

            17143 -> if (value != 1L) throw ParseFailure.malformed("EBMLReadVersion $value not supported", null)

            18401 -> if (value != 5L) throw ParseFailure.malformed(
                "ContentEncAlgo $value not supported",
                null
            )

            18408 -> if (value != 1L) throw ParseFailure.malformed(
                "AESSettingsCipherMode $value not supported",
                null
            )

            // Seek positions are relative to the segment content, so segmentContentPosition is
            // added to get an absolute position.
            21420 -> extractor.seekEntryPosition = value + extractor.segmentContentPosition
            21432 -> {
                val mode = value.toInt()
                extractor.requireTrack(id)
                // Remaps the stored stereo code: 0 stays 0, 1 becomes 2, 3 becomes 1 and 15
                // becomes 3; any other code leaves stereoMode unchanged.
                when(mode) {
                    0 -> extractor.currentTrack.stereoMode = 0
                    1 -> extractor.currentTrack.stereoMode = 2
                    3 -> extractor.currentTrack.stereoMode = 1
                    15 -> extractor.currentTrack.stereoMode = 3
                    else -> {}
                }
            }

            21680 -> {
                extractor.requireTrack(id)
                extractor.currentTrack.displayWidth = value.toInt()
            }

            21682 -> {
                extractor.requireTrack(id)
                extractor.currentTrack.displayUnit = value.toInt()
            }

            21690 -> {
                extractor.requireTrack(id)
                extractor.currentTrack.displayHeight = value.toInt()
            }

            21930 -> {
                extractor.requireTrack(id)
                extractor.currentTrack.flagForced = value == 1L
            }

            21998 -> {
                extractor.requireTrack(id)
                extractor.currentTrack.maxBlockAdditionId = value.toInt()
            }

            22186 -> {
                extractor.requireTrack(id)
                extractor.currentTrack.codecDelayNs = value
            }

            22203 -> {
                extractor.requireTrack(id)
                extractor.currentTrack.seekPreRollNs = value
            }

            25188 -> {
                extractor.requireTrack(id)
                extractor.currentTrack.bitDepth = value.toInt()
            }

            30114 -> extractor.discardPadding = value
            30321 -> {
                extractor.requireTrack(id)
                // Codes 0 to 3 are copied as they are; any other code leaves projectionType
                // unchanged.
                when(value.toInt()) {
                    0 -> extractor.currentTrack.projectionType = 0
                    1 -> extractor.currentTrack.projectionType = 1
                    2 -> extractor.currentTrack.projectionType = 2
                    3 -> extractor.currentTrack.projectionType = 3
                }
            }

            2352003 -> {
                extractor.requireTrack(id)
                // Stored as an Int of nanoseconds; onBinaryElement turns index times this value
                // divided by 1000 into each laced sample's microsecond offset.
                extractor.currentTrack.defaultSampleDurationNs = value.toInt()
            }

            2807729 -> extractor.timecodeScale = value

            // The five colour elements share a single requireTrack call and then branch on the id
            // again.
            21945, 21946, 21947, 21948, 21949 -> {
                extractor.requireTrack(id)
                when(id) {
                    21945 ->
                        when(value.toInt()) {
                            // The two range codes are swapped: 1 is stored as 2 and 2 as 1; other
                            // codes leave colorRange unchanged.
                            1 -> extractor.currentTrack.colorRange = 2
                            2 -> extractor.currentTrack.colorRange = 1
                        }
                    21946 -> {
                        // ColorCodes returns -1 for codes it can't map, and those leave the
                        // existing value in place.
                        val transfer = ColorCodes.toColorTransfer(value.toInt())
                        if (transfer != -1) extractor.currentTrack.colorTransfer = transfer
                    }
                    21947 -> {
                        // hasColorInfo is set even when the colour-space code is unmapped and
                        // colorSpace stays unchanged.
                        extractor.currentTrack.hasColorInfo = true
                        val colorSpace = ColorCodes.toColorSpace(value.toInt())
                        if (colorSpace != -1) extractor.currentTrack.colorSpace = colorSpace
                    }
                    21948 -> extractor.currentTrack.maxContentLuminance = value.toInt()
                    21949 -> extractor.currentTrack.maxFrameAverageLuminance = value.toInt()
                }
            }
        }
    }

    /**
     * Sends the listener a map with the level name in upper case under logLevel and the text under
     * message; the d, i, v, w and e overrides all come through here.
     */
    fun forwardLog(level: LogSeverity, message: String) {
        (delegate as LogListener).invoke(mapOf("logLevel" to level.name.uppercase(), "message" to message))
    }

    fun dispose() {}

    fun performNodeAction(virtualViewId: Int, action: Int, arguments: Bundle?): Boolean {
        return false
    }

    fun acquire(dispatch: EventDispatch?) {}

    fun requiresSecureDecoder(mimeType: String): Boolean {
        return false
    }

    /**
     * Sets the listener on the delegate's b object.
     */
    fun setCoreListener(listener: CoreListener) = (delegate as e_2).b.setListener(listener)

    /**
     * Lets SelectionController.updateSelection move the handle, then sets the handle mode from the
     * range it returns: a collapsed range gives Cursor, any other gives Selection.
     */
    fun onSelectionDrag(handle: LayoutHandle, position: Long, isStartHandle: Boolean, adjustment: Adjustment) {
        val controller = delegate as SelectionController
        controller.setHandleMode(
            if (TextRanges.isCollapsed(
                    SelectionController.updateSelection(controller, handle, position, isStartHandle, false, adjustment, false)
                )
            ) HandleMode.Cursor else HandleMode.Selection
        )
    }

    /**
     * When the stored session has timed out at the current time, marks a session as pending; it
     * starts one at once only if the process importance equals 100, the platform's foreground
     * value. Otherwise the pending flag stays set, so a later resumeSession call starts the
     * session. The elapsed time passed on is the clock's elapsedRealtime only when the check on
     * service.e returns true, and 0 otherwise.
     */
    fun checkForegroundSession() {
        val scheduler = delegate as zzoc
        scheduler.O()
        val service = scheduler.c as zzic
        val prefs = service.f
        zzic.j(prefs)
        val clock = service.l
        if (prefs.hasSessionTimedOut(clock.currentTimeMillis())) {
            val currentPrefs = service.f
            zzic.j(currentPrefs)
            currentPrefs.sessionPending.set(true)

            val info = ActivityManager.RunningAppProcessInfo()
            ActivityManager.getMyMemoryState(info)
            if (info.importance == 100) {
                val logger = service.g
                zzic.l(logger)
                logger.p.a("Detected application was in foreground")
                startSession(
                    clock.currentTimeMillis(),
                    when {
                        service.e.Z(null, zzfy.e1) -> clock.elapsedRealtime()
                        else -> 0L
                    }
                )
            }
        }
    }

    /**
     * Level 3 is Log.DEBUG, tested against the tag the logger's Y method returns.
     */
    fun isDebugLoggable(): Boolean {
        val logger = (delegate as zzic).g
        zzic.l(logger)
        return Log.isLoggable(logger.Y(), 3)
    }

    /**
     * Updates lastActiveTime on every call but starts a session only while sessionPending is true,
     * so either a timeout found now or a flag left pending earlier triggers the start. The timeout
     * test runs before lastActiveTime is overwritten with timeMillis.
     */
    fun resumeSession(timeMillis: Long, elapsedMillis: Long) {
        val scheduler = delegate as zzoc

        scheduler.O()
        scheduler.S()
        val service = scheduler.c as zzic
        val prefs = service.f
        zzic.j(prefs)
        if (prefs.hasSessionTimedOut(timeMillis)) {
            zzic.j(prefs)
            prefs.sessionPending.set(true)
            service.q().T()
        }

        zzic.j(prefs)
        prefs.lastActiveTime.set(timeMillis)
        if (prefs.sessionPending.get()) {
            startSession(timeMillis, elapsedMillis)
        }
    }

    /**
     * Maps a numeric code to a source and stores it under the key: -30 TCF, -20 and 0 both API,
     * -10 MANIFEST, 30 INITIALIZATION; any other code, such as 10, stores UNSET.
     */
    fun putSourceCode(key: zzjk, code: Int) = when(code) {
        -30 -> ConsentSource.TCF
        -20 -> ConsentSource.API
        -10 -> ConsentSource.MANIFEST
        0 -> ConsentSource.API
        30 -> ConsentSource.INITIALIZATION
        else -> ConsentSource.UNSET
    }.let {
        (delegate as EnumMap<zzjk, ConsentSource>)[key] = it
    }

    /**
     * Does nothing unless service.b() returns true. The session id is timeMillis in whole seconds,
     * so 12345 gives 12. It is passed as the _sid value, stored, and sent with the _s event;
     * sessionPending is cleared so resumeSession won't start another session until a timeout sets
     * it again. A non-empty stored referrer adds an _ssr event carrying it as _ffr.
     */
    fun startSession(timeMillis: Long, elapsedMillis: Long) {
        val scheduler = delegate as zzoc
        scheduler.O()
        val service = scheduler.c as zzic
        if (service.b()) {
            val prefs = service.f
            zzic.j(prefs)
            prefs.lastActiveTime.set(timeMillis)
            val elapsedRealtime = service.l.elapsedRealtime()
            val logger = service.g
            zzic.l(logger)
            logger.p.b(elapsedRealtime, "Session started, time")

            val sessionId = timeMillis / 1000
            val boxedSessionId: Long? = sessionId
            val analytics: zzlj = service.n
            zzic.k(analytics)
            analytics.Z(timeMillis, boxedSessionId, "auto", "_sid")
            zzic.j(prefs)
            prefs.sessionId.set(sessionId)

            prefs.sessionPending.set(false)

            val bundle = Bundle()
            bundle.putLong("_sid", sessionId)
            zzic.k(analytics)
            analytics.W(timeMillis, elapsedMillis, bundle, "auto", "_s")
            val referrer = prefs.referrer.get()
            if (!TextUtils.isEmpty(referrer)) {
                val referrerBundle = Bundle()
                referrerBundle.putString("_ffr", referrer)
                zzic.k(analytics)
                analytics.W(timeMillis, elapsedMillis, referrerBundle, "auto", "_ssr")
            }
        }
    }

    fun putSource(key: zzjk, source: ConsentSource) {
        (delegate as EnumMap<zzjk, ConsentSource>)[key] = source
    }

    override fun Z(
        name: String,
        status: Int,
        error: Throwable?,
        body: ByteArray?,
        headers: MutableMap<String?, MutableList<String?>?>?
    ) {
        (delegate as zzpg).B(name, status, error, body, headers)
    }

    override fun setParameters(bundle: Bundle?) {
        (delegate as MediaCodec).setParameters(bundle)
    }

    /**
     * The argument order differs from MediaCodec's, which takes the presentation time before the
     * flags; the offset passed is always 0.
     */
    override fun queueInputBuffer(index: Int, size: Int, flags: Int, presentationTimeUs: Long) {
        (delegate as MediaCodec).queueInputBuffer(index, 0, size, presentationTimeUs, flags)
    }

    /**
     * Each queue call goes straight to MediaCodec with no queue of its own, so there is nothing to
     * wait for.
     */
    override fun waitUntilQueueingComplete() {}

    override fun d(tag: String, msg: String) {
        forwardLog(LogSeverity.DEBUG, msg)
    }

    /**
     * Wraps the purchases error with Defaults.EMPTY and hands the result to the delegate's C
     * method.
     */
    override fun onError(error: PurchasesError) {
        (delegate as z2_2).C(Errors.toErrorContainer(error, Defaults.EMPTY))
    }

    /**
     * With a throwable, its text follows the message after a period, so message failed with an
     * IOException becomes "failed. Throwable: java.io.IOException"; with none the message is sent
     * unchanged.
     */
    override fun e(tag: String, msg: String, throwable: Throwable?) = forwardLog(LogSeverity.ERROR, when(throwable) {
        null -> msg
        else -> "$msg. Throwable: $throwable"
    })

    override fun getWrapped(): ContentInfo {
        return delegate as ContentInfo
    }

    override fun getClip(): ClipData {
        return (delegate as ContentInfo).clip
    }

    override fun flush() {}

    /**
     * Picks a target field of the logger from the level: 1 picks o, 4 picks p, any level other
     * than 1, 2, 4 or 5 picks n. For 2 and 5 the service flag wins: true picks i (or l) whatever
     * remote is, otherwise a false remote picks j (or m) and a true one h (or k).
     */
    override fun g(level: Int, message: String, args: MutableList<Any?>, service: Boolean, remote: Boolean) {
        val component = delegate as zzht
        val target: zzgs
        when(level) {
            1 -> {
                val logger = (component.c as zzic).g
                zzic.l(logger)
                target = logger.o
            }
            2 -> {
                val logger = (component.c as zzic).g
                zzic.l(logger)
                target = when {
                    service -> logger.i
                    !remote -> logger.j
                    else -> logger.h
                }
            }
            4 -> {
                val logger = (component.c as zzic).g
                zzic.l(logger)
                target = logger.p
            }
            5 -> {
                val logger = (component.c as zzic).g
                zzic.l(logger)
                target = when {
                    service -> logger.l
                    !remote -> logger.m
                    else -> logger.k
                }
            }
            else -> {
                val logger = (component.c as zzic).g
                zzic.l(logger)
                target = logger.n
            }
        }

        // One, two or three args go to b, c or d, and d takes the message first; with no args or
        // more than three, only the message reaches a and the args are dropped.
        when(args.size) {
            1 -> target.b(args[0], message)
            2 -> target.c(args[0], args[1], message)
            3 -> target.d(message, args[0], args[1], args[2])
            else -> target.a(message)
        }
    }

    override fun getSource(): Int {
        return (delegate as ContentInfo).source
    }

    override fun i(tag: String, msg: String) {
        forwardLog(LogSeverity.INFO, msg)
    }

    override fun onVideoLoaded(load: VideoLoad, videoFileUri: Uri, vastRequest: VastRequest) {
        SdkLog.debug("MediaView video is loaded")

        // The cast allows null, in which case neither field is stored, yet onMediaReady still
        // runs.
        val view = delegate as NativeMediaView
        (view.getNativeMediaData() as MediaDataImpl?)?.videoUri = videoFileUri
        (view.getNativeMediaData() as MediaDataImpl?)?.vastRequest = vastRequest
        view.onMediaReady()
    }

    override fun v(tag: String, msg: String) {
        forwardLog(LogSeverity.VERBOSE, msg)
    }

    /**
     * The mapped result goes to a ResultCallback built around the delegate with 19.
     */
    override fun onReceived(offerings: OfferingSet) {
        OfferingsMapper.map(
            offerings,
            ResultCallback(delegate as z2_2, 19)
        )
    }

    /**
     * Sets the view's status to 1 and clears its loading flag; nothing else on the view is reset.
     */
    override fun onVideoLoadFailed(load: VideoLoad) {
        SdkLog.debug("MediaView video is not loaded")
        with (delegate as NativeMediaView) {
            setStatus(1)
            loading = false
        }
    }

    /**
     * The flag is ignored; the same Shader is returned every time.
     */
    override fun getShader(flag: Boolean): Shader =
        delegate as Shader

    override fun getFlags(): Int {
        return (delegate as ContentInfo).flags
    }

    fun release(dispatch: EventDispatch?) {}

    /**
     * Answers only the method named check, replying with TaggedHolder.connectionTypes for the
     * capabilities of the active network; every other method name gets notImplemented. The
     * delegate must be a TaggedHolder whose value is a ConnectivityManager.
     */
    override fun onMethodCall(call: Invocation, result: InvocationResult) {
        when {
            "check" == call.method -> {
                val manager = (delegate as TaggedHolder).value as ConnectivityManager
                (result as ReplyResult).success(
                    TaggedHolder.connectionTypes(manager.getNetworkCapabilities(manager.activeNetwork))
                )
            }
            else -> (result as ReplyResult).notImplemented()
        }
    }

    fun addNodeExtraData(virtualViewId: Int, info: NodeInfo?, extraDataKey: String, arguments: Bundle?) {}

    /**
     * The offset is always 0, and the framework crypto info comes from the SampleCrypto.
     */
    override fun queueSecureInputBuffer(index: Int, crypto: SampleCrypto, presentationTimeUs: Long, flags: Int) {
        (delegate as MediaCodec).queueSecureInputBuffer(index, 0, crypto.frameworkInfo, presentationTimeUs, flags)
    }

    /**
     * Suspends until the backend invokes one of two ContinuationCallbacks built with 9 and 10 on
     * the continuation. The body sends the current app user id, the email and the description to
     * the support-ticket path.
     */
    suspend fun createSupportTicket(email: String, description: String): Any? {
        val purchases = delegate as e_2
        return suspendCancellableCoroutine<Any?> { continuation ->
            val onSuccess = ContinuationCallback(continuation, 9)
            val onError = ContinuationCallback(continuation, 10)

            val core = purchases.b
            val backend = core.backend
            val appUserId = core.identity.currentAppUserId()
            val body = mapOf(
                "app_user_id" to appUserId,
                "customer_email" to email,
                "issue_description" to description
            )

            val call = TicketCall(
                backend, body, "/v1/customercenter/support/create-ticket",
                0
            )
            // Enqueuing runs under the backend's lock, as in awaitAppUserRequest, so the two
            // enqueue paths in this class never run on the backend at the same time.
            synchronized(backend) {
                backend.enqueue(
                    backend.ticketCallbacks, call, backend.dispatcher, "/v1/customercenter/support/create-ticket",
                    Pair(onSuccess, onError),
                    Delay.NONE
                )
            }
        }
    }

    /**
     * Same pattern as createSupportTicket, but both ResultForwarders feed one ResumeHandler, and
     * the path comes from a UserEndpoint for the current app user.
     */
    suspend fun awaitAppUserRequest(): Any? {
        val purchases = delegate as e_2
        return suspendCancellableCoroutine<Any?> { continuation ->
            val handler = ResumeHandler(continuation)
            val core = purchases.b
            val backend = core.backend
            val appUserId = core.identity.currentAppUserId()
            val onSuccess = ResultForwarder(handler, 0)
            val onError = ResultForwarder(handler, 1)
            val endpoint = UserEndpoint(appUserId)
            val path = endpoint.path(false)
            val call = UserCall(
                backend, endpoint, path,
                0
            )
            synchronized(backend) {
                backend.enqueue(
                    backend.userCallbacks, call, backend.dispatcher, path, Pair(onSuccess, onError),
                    Delay.NONE
                )
            }
        }
    }

    override fun shutdown() {}

    override fun start() {}

    /**
     * Role 17 yields "1" followed by one code per zzjk value in enum order, with UNSET's code for
     * keys never set, so the length is one more than the number of zzjk values. Role 8 wraps the
     * ContentInfo text; other roles use the default.
     */
    override fun toString(): String {
        return when(type) {
            8 -> "ContentInfoCompat{${delegate as ContentInfo}}"
            17 -> {
                val builder = StringBuilder("1").apply {
                    zzjk.values().forEach {
                        append(((delegate as EnumMap<zzjk, ConsentSource>)[it] ?: ConsentSource.UNSET).code)
                    }
                }
                builder.toString()
            }
            else -> super.toString()
        }
    }

    /**
     * Suspends on L_2.J for the ids V_2.e0 builds from productId, with callbacks built with 1 and
     * 2. With no identifier it returns the first product, or null for an empty list; otherwise the
     * first IdentifiedItem whose identifier matches, or null.
     */
    suspend fun fetchProduct(productId: String, identifier: String?): CatalogItem? {
        val purchases = delegate as e_2

        val ids = V_2.e0(productId)
        val result = suspendCancellableCoroutine<List<CatalogItem>> { continuation ->
            L_2.J(purchases, ids, null,
                ContinuationCallback(continuation, 1),
                ContinuationCallback(continuation, 2)
            )
        }
        return when (identifier) {
            null -> result.firstOrNull()
            else -> result.find { it is IdentifiedItem && identifier == it.identifier }
        }
    }

    fun findByIdentifier(productId: String?, identifier: String?, completion: Continuation2): Any? {
        // When label has its sign bit set, the bit is cleared and the stored result is returned
        // after ResultKt.checkFailure; for example, label 0x80000001 becomes 1.
        if (completion is FindByIdentifierContinuation && completion.label and Int.MIN_VALUE != 0) {
            completion.label -= Int.MIN_VALUE
            return completion.result.also(ResultKt::checkFailure)
        }
        // On first entry the identifier is saved and label set to 1 before fetchProduct starts,
        // which either returns its result at once or returns the suspension marker. A null
        // productId throws at the !! before the fetch starts.
        val continuation = FindByIdentifierContinuation(this, completion).apply { `L$0` = identifier; label = 1 }
        return suspend { fetchProduct(productId!!, identifier) }.startCoroutineUninterceptedOrReturn(continuation)
    }

    suspend fun awaitListenerCall(): Any? {
        val purchases = delegate as e_2
        // Suspends on V_2.Z with two callbacks built with 13 and 14.
        return suspendCancellableCoroutine<Any?> { continuation ->
            V_2.Z(purchases,
                ContinuationCallback(continuation, 13),
                ContinuationCallback(continuation, 14)
            )
        }
    }

    override fun w(tag: String, msg: String) {
        forwardLog(LogSeverity.WARN, msg)
    }

    /**
     * The params are wrapped once before suspending, and the two ResultRelays built with 0 and 1
     * reach the delegate's e method as one RelayPair.
     */
    suspend fun awaitWithParams(params: RequestParams): Any? {
        val purchases = delegate as e_2
        val wrapper = RequestWrapper(params)
        return suspendCancellableCoroutine<Any?> { continuation ->
            val onSuccess = ResultRelay(continuation, 0)
            val onError = ResultRelay(continuation, 1)
            purchases.e(wrapper, RelayPair(onSuccess, onError))
        }
    }

    /**
     * Suspends on L_2.R with two callbacks built with 5 and 6.
     */
    suspend fun awaitPublisherCall(): Any? {
        val purchases = delegate as e_2
        return suspendCancellableCoroutine<Any?> { continuation ->
            L_2.R(purchases,
                ContinuationCallback(continuation, 5),
                ContinuationCallback(continuation, 6)
            )
        }
    }

    suspend fun awaitOrchestratorCall(): Any? {
        val purchases = delegate as e_2
        return suspendCancellableCoroutine<Any?> { continuation ->
            val onSuccess = ContinuationCallback(continuation, 15)
            val onError = ContinuationCallback(continuation, 16)
            // w5_2 takes 15 and then the error callback before the success one, and is run through
            // b.runRequest.
            w5_2(15, onError, onSuccess).let(purchases.b::runRequest)
        }
    }

    /**
     * Applies one binary element: blocks (ids 161 and 163), block additions (165), per-track byte
     * payloads and seek ids. Negative sizes and unknown ids throw ParseFailure. Block progress
     * lives in extractor fields such as blockState and blockSampleIndex, not in locals, so
     * repeating a call that stopped partway skips steps already done.
     */
    @Throws(ParseFailure::class)
    fun onBinaryElement(id: Int, size: Int, input: InputSource) {
        val extractor = delegate as MkvExtractor
        val varintReader = extractor.varintReader
        val tracks = extractor.tracks
        val seekEntryIdBytes = extractor.seekEntryIdBytes
        val scratch = extractor.scratch

        if (size < 0) {
            throw ParseFailure.malformed("Invalid element size: $size", null)
        }

        when(id) {
            161, 163 -> {
                // State 0: reads the track number as a varint of at most 8 bytes and keeps its
                // byte length, because every size below is measured from after it; state then
                // moves to 1.
                if (extractor.blockState == 0) {
                    extractor.blockTrackNumber = varintReader.readUnsignedVarint(input, false, true, 8).toInt()
                    extractor.blockTrackNumberLength = varintReader.lastLength
                    extractor.blockDurationUs = -9223372036854775807L
                    extractor.blockState = 1
                    scratch.reset(0)
                }

                val track = tracks.get(extractor.blockTrackNumber) as MkvTrack?
                if (track == null) {
                    input.skipFully(size - extractor.blockTrackNumberLength)
                    extractor.blockState = 0
                    return
                }
                // Throws if the track has no output yet.
                track.output!!

                if (extractor.blockState == 1) {
                    // Reads 3 header bytes: a 16-bit relative timecode and a flags byte whose bits
                    // 1 and 2 give the lacing mode, so flags 0x02 gives 1, 0x04 gives 2 and 0x06
                    // gives 3.
                    extractor.readScratch(input, 3)
                    val lacing = (scratch.data[2].toInt() and 6) shr 1
                    if (lacing == 0) {
                        extractor.blockSampleCount = 1
                        var sizes = extractor.blockSampleSizes
                        sizes = if (sizes == null) IntArray(1)
                        else if (sizes.size < 1) IntArray(Math.max(sizes.size * 2, 1))
                        else sizes
                        extractor.blockSampleSizes = sizes
                        // With no lacing there is a single sample filling the rest: size 100 with
                        // a 1-byte track number leaves 96.
                        sizes[0] = size - extractor.blockTrackNumberLength - 3
                    } else {
                        extractor.readScratch(input, 4)
                        // Laced blocks add a fourth byte holding the sample count minus one, so
                        // 0x03 means 4 samples.
                        val sampleCount = (scratch.data[3].toInt() and 0xff) + 1
                        extractor.blockSampleCount = sampleCount
                        var sizes = extractor.blockSampleSizes
                        // The sizes array is reused and only grows, to at least double its old
                        // length: length 4 with 6 samples becomes 8.
                        sizes = if (sizes == null) IntArray(sampleCount)
                        else if (sizes.size < sampleCount) IntArray(Math.max(sizes.size * 2, sampleCount))
                        else sizes
                        extractor.blockSampleSizes = sizes
                        if (lacing != 2) {
                            if (lacing == 1) {
                                // Xiph lacing: each size is a run of 255 bytes ended by a smaller byte.
                                var sampleIndex = 0
                                var totalSize = 0
                                var headerSize = 4
                                var lastIndex = 0
                                while (true) {
                                    lastIndex = extractor.blockSampleCount - 1
                                    if (sampleIndex >= lastIndex) {
                                        break
                                    }
                                    extractor.blockSampleSizes[sampleIndex] = 0
                                    while (true) {
                                        val nextHeaderSize = headerSize + 1
                                        extractor.readScratch(input, nextHeaderSize)
                                        val byteValue = scratch.data[headerSize].toInt() and 0xff
                                        extractor.blockSampleSizes[sampleIndex] += byteValue
                                        val sampleSize = extractor.blockSampleSizes[sampleIndex]
                                        if (byteValue != 255) {
                                            totalSize += sampleSize
                                            sampleIndex++
                                            headerSize = nextHeaderSize
                                            break
                                        }
                                        headerSize = nextHeaderSize
                                    }
                                }
                                // Example: size 1000, a 1-byte track number and three samples
                                // laced with bytes 255, 10 and then 50 give sizes 265 and 50, and
                                // the last gets 1000 - 1 - 7 - 315 = 677, since headerSize counts
                                // the 4 header bytes plus 3 lace bytes.
                                extractor.blockSampleSizes[lastIndex] =
                                    size - extractor.blockTrackNumberLength - headerSize - totalSize
                            } else {
                                if (lacing != 3) {
                                    throw ParseFailure.malformed("Unexpected lacing value: $lacing", null)
                                }
                                // EBML lacing: sizes are variable-length integers.
                                var sampleIndex = 0
                                var totalSize = 0
                                var headerSize = 4
                                var lastIndex = 0
                                while (true) {
                                    lastIndex = extractor.blockSampleCount - 1
                                    if (sampleIndex >= lastIndex) {
                                        break
                                    }
                                    extractor.blockSampleSizes[sampleIndex] = 0
                                    var readPosition = headerSize + 1
                                    extractor.readScratch(input, readPosition)
                                    // A zero first byte has no length marker bit, so no varint
                                    // length can be found.
                                    if (scratch.data[headerSize].toInt() == 0) {
                                        throw ParseFailure.malformed("No valid varint length mask found", null)
                                    }
                                    var bitIndex = 0
                                    var endPosition = readPosition
                                    var value = 0L
                                    while (true) {
                                        if (bitIndex >= 8) {
                                            value = 0L
                                            endPosition = readPosition
                                            break
                                        }
                                        // The first set bit from the top gives the length:
                                        // bitIndex 0 means one byte and 1 means two, because
                                        // endPosition is readPosition plus bitIndex.
                                        val lengthMask = 1 shl (7 - bitIndex)
                                        if ((scratch.data[headerSize].toInt() and lengthMask) == 0) {
                                            bitIndex++
                                            continue
                                        }
                                        endPosition = readPosition + bitIndex
                                        extractor.readScratch(input, endPosition)
                                        // The marker bit is masked off before the remaining bytes
                                        // are appended big-endian.
                                        value = (scratch.data[headerSize].toInt() and 0xff and lengthMask.inv()).toLong()
                                        while (readPosition < endPosition) {
                                            value = (value shl 8) or (scratch.data[readPosition].toLong() and 0xffL)
                                            readPosition++
                                        }
                                        // Sizes after the first are stored as signed differences.
                                        if (sampleIndex > 0) {
                                            // Differences are biased: one-byte values subtract 63,
                                            // so 0xBF, masked to 63, gives 0; two-byte values
                                            // subtract 8191.
                                            value -= (1L shl (bitIndex * 7 + 6)) - 1L
                                        }
                                        break
                                    }
                                    // Checked before toInt so an out-of-range difference can't
                                    // wrap silently.
                                    if (value < -2147483648L || value > 2147483647L) {
                                        throw ParseFailure.malformed("EBML lacing sample size out of range.", null)
                                    }
                                    var sampleSize = value.toInt()
                                    val currentSizes = extractor.blockSampleSizes
                                    // Later samples add the difference to the previous size: a
                                    // first size of 500 and a difference of -20 give 480.
                                    if (sampleIndex != 0) {
                                        sampleSize += currentSizes[sampleIndex - 1]
                                    }
                                    currentSizes[sampleIndex] = sampleSize
                                    totalSize += sampleSize
                                    sampleIndex++
                                    headerSize = endPosition
                                }
                                extractor.blockSampleSizes[lastIndex] =
                                    size - extractor.blockTrackNumberLength - headerSize - totalSize
                            }
                        } else {
                            // Fixed-size lacing: all samples share the remaining size.
                            val remaining = size - extractor.blockTrackNumberLength - 4
                            val count = extractor.blockSampleCount
                            Arrays.fill(sizes, 0, count, remaining / count)
                        }
                    }

                    val data = scratch.data
                    // Byte 0 is sign-extended, so the timecode is signed: bytes 0xFF and 0xFE give
                    // -256 or 254, which is -2.
                    val high = data[0].toInt() shl 8
                    val timecode = (data[1].toInt() and 0xff) or high
                    val clusterTimecode = extractor.clusterTimecodeUs
                    extractor.blockTimeUs = extractor.scaleTimecode(timecode.toLong()) + clusterTimecode

                    // blockFlags is 1 when the track type is 2, or when this is a 163 block whose
                    // flags byte has bit 7 set; otherwise it is 0.
                    extractor.blockFlags =
                        if (track.trackType != 2 &&
                            (id != 163 || (scratch.data[2].toInt() and 0x80) != 128)
                        ) 0 else 1
                    extractor.blockState = 2
                    extractor.blockSampleIndex = 0
                }

                // For 163, each sample is written and committed at blockTime plus index times
                // defaultSampleDurationNs divided by 1000; with 20000000 ns the sample at index 2
                // lands 40000 µs after the block time. State then returns to 0.
                if (id == 163) {
                    while (true) {
                        val index = extractor.blockSampleIndex
                        if (index >= extractor.blockSampleCount) {
                            break
                        }
                        val written = extractor.writeSampleData(input, track, extractor.blockSampleSizes[index], false)
                        val blockTime = extractor.blockTimeUs
                        extractor.commitSample(
                            track,
                            extractor.blockSampleIndex * track.defaultSampleDurationNs / 1000 + blockTime,
                            extractor.blockFlags,
                            written,
                            0
                        )
                        extractor.blockSampleIndex++
                    }
                    extractor.blockState = 0
                    return
                }
                // For 161, samples are written with the flag true and their sizes replaced by what
                // writeSampleData returns; nothing is committed here and blockState stays 2, which
                // lets a following 165 element act.
                while (true) {
                    val index = extractor.blockSampleIndex
                    if (index >= extractor.blockSampleCount) {
                        return
                    }
                    val sizes = extractor.blockSampleSizes
                    sizes[index] = extractor.writeSampleData(input, track, sizes[index], true)
                    extractor.blockSampleIndex++
                }
            }

            165 -> {
                // Acts only while a block is in state 2; otherwise the method returns without
                // reading or skipping the element's bytes.
                if (extractor.blockState == 2) {
                    val track = tracks.get(extractor.blockTrackNumber) as MkvTrack?
                    val additionalId = extractor.blockAdditionalId
                    val additionalData = extractor.blockAdditionalData
                    // Additional data is kept only for additional id 4 on a V_VP9 track; any other
                    // is skipped. The !! throws if the block's track number has no track.
                    if (additionalId == 4 && "V_VP9" == track!!.codecId) {
                        additionalData.reset(size)
                        input.readFully(additionalData.data, 0, size)
                        return
                    }
                    input.skipFully(size)
                    return
                }
            }

            16877 -> {
                extractor.requireTrack(id)
                val track = extractor.currentTrack
                val addIdType = track.blockAddIdType
                // Extra data is stored only for these two block-add-id types; any other is
                // skipped.
                if (addIdType != 1685485123 && addIdType != 1685480259) {
                    input.skipFully(size)
                    return
                }
                val bytes = ByteArray(size)
                track.blockAddIdExtraData = bytes
                input.readFully(bytes, 0, size)
            }

            16981 -> {
                extractor.requireTrack(id)
                val bytes = ByteArray(size)
                extractor.currentTrack.compressionSettings = bytes
                input.readFully(bytes, 0, size)
            }

            18402 -> {
                // Unlike the other payloads, the bytes are read before requireTrack runs.
                val bytes = ByteArray(size)
                input.readFully(bytes, 0, size)
                extractor.requireTrack(id)
                extractor.currentTrack.cryptoData = CryptoInfo(1, bytes, 0, 0)
            }

            21419 -> {
                // A SeekID of up to 4 bytes is written right-aligned into a zeroed 4-byte buffer,
                // so bytes 0x12 0x34 follow two zero bytes before the unsigned read at position 0.
                if (size > 4) {
                    throw ParseFailure.malformed("Invalid SeekID size: $size", null)
                }
                Arrays.fill(seekEntryIdBytes.data, 0.toByte())
                input.readFully(seekEntryIdBytes.data, 4 - size, size)
                seekEntryIdBytes.setPosition(0)
                extractor.seekEntryId = seekEntryIdBytes.readUnsignedInt().toInt()
            }

            25506 -> {
                extractor.requireTrack(id)
                val bytes = ByteArray(size)
                extractor.currentTrack.codecPrivate = bytes
                input.readFully(bytes, 0, size)
            }

            30322 -> {
                extractor.requireTrack(id)
                val bytes = ByteArray(size)
                extractor.currentTrack.projectionData = bytes
                input.readFully(bytes, 0, size)
            }

            else -> throw ParseFailure.malformed("Unexpected id: $id", null)
        }
    }

    companion object {
        @JvmStatic
        suspend fun awaitCachedOrFetched(source: TypedDelegate): Any? {
            // Passes the delegate and the CACHED_OR_FETCHED policy to d_2.p and returns whatever
            // it returns.
            return d_2.p(source.delegate as e_2, FetchPolicy.CACHED_OR_FETCHED)
        }
    }
}

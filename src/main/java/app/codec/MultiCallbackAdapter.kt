/*
 * Bridges many unrelated callback interfaces onto one object whose behaviour depends on which
 * constructor built it: each constructor stores a kind code and two untyped state slots, and every
 * override casts primary or secondary back to the type that constructor put there. Calls arrive
 * from media codecs, source and extractor pipelines, ad callbacks, serializer registration,
 * preference storage and inset dispatch, and most simply forward to the object held in a slot.
 * Only onFailure and onSuccess branch on kind. Every other method assumes the instance came from
 * the matching constructor, so calling it on an instance built for another purpose fails on the
 * cast. After clear() empties both slots, any method that reads a slot fails the same way.
 */
package app.codec

import adsactions.ActionEvent
import adsbridge.ProcessCallbackAdapter
import adscallback.AdProcessBridge
import adsdisplay.AdDisplayListener
import adserrors.BidError
import adsevents.AdEventError
import adsevents.ClickInfo
import adsinput.ClickSource
import adsinput.CreativeIssue
import adsinput.LaunchTarget
import adsload.AdEventListener
import adsmodel.LoadedAd
import adsui.DialogContexts
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import android.media.LoudnessCodecController
import android.media.MediaCodec
import android.media.MediaCrypto
import android.media.MediaFormat
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.os.RemoteException
import android.os.Trace
import android.util.Log
import android.util.Pair
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import androidx.work.impl.WorkDatabase
import asynccodec.AsyncCodecAdapter
import audio.LoudnessHelper
import buffers.ResetCallback
import buffers.SharedBuffer
import codecfactory.BufferEnqueuer
import codecfactory.CodecDescriptor
import codecfactory.CodecFactory
import collect.KeyedMap
import collect.ValueList
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.internal.util.client.zzo
import com.google.android.gms.ads.mediation.MediationAdLoadCallback
import com.google.android.gms.ads.mediation.MediationBannerAd
import com.google.android.gms.ads.mediation.MediationInterstitialAd
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.internal.ads.A2_2
import com.google.android.gms.internal.ads.B6_2
import com.google.android.gms.internal.ads.U0_2
import com.google.android.gms.internal.ads.s3_2
import com.google.android.gms.internal.ads.zzafr
import com.google.android.gms.internal.ads.zzafs
import com.google.android.gms.internal.ads.zzagi
import com.google.android.gms.internal.ads.zzbwa
import com.google.android.gms.internal.ads.zzbwl
import com.google.android.gms.internal.ads.zzbwv
import com.google.android.gms.internal.ads.zzbxh
import com.google.android.gms.internal.ads.zzbyg
import com.google.android.gms.internal.ads.zzcku
import com.google.android.gms.internal.ads.zzeu
import com.google.android.gms.internal.ads.zzfj
import com.google.android.gms.internal.ads.zzfm
import com.google.android.gms.internal.ads.zzhn
import com.google.android.gms.internal.ads.zzhr
import com.google.android.gms.internal.ads.zzhs
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import configs.CodecConfig
import crashes.CrashController
import crashfiles.FileStore
import crashfiles.ReportRepository
import creative.CreativeState
import curve.FieldMath
import curve.ProjectivePoint
import decoder.EncryptionInfo
import downloads.DownloadRequest
import extraction.ExtractorSink
import extraction.SampleSink
import extraction.SeekPlan
import graphics.GraphicsSpec
import graphics.GraphicsUtils
import ids.TrackIdGenerator
import images.DecodeState
import insets.InsetsDispatcher
import insets.InsetsListener
import insets.InsetsWrapper
import io.bidmachine.AdProcessCallback
import io.bidmachine.U
import iterables.IterableUtils
import java.io.File
import java.io.IOException
import java.nio.ByteBuffer
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer
import loading.ProgressiveSource
import loading.SourceTask
import media.DeviceInfo
import media.PostedTask
import mediacodec.CodecAdapter
import mediacodec.FrameRenderedRelay
import mediacodec.ThreadSupplier
import monitoring.Monitor
import outputs.SingleTrackWriter
import pairs.ValuePair
import playback.DecoderStats
import playback.ErrorEventRunnable
import playback.SourceList
import pool.BitmapRecycler
import providers.ListenerSet
import providers.Provider
import reports.ReportContinuation
import requests.RequestListener
import app.links.ResultCallback
import results.ResultItem
import runtime.ValueKey
import serialization.RegistrationException
import shared.ModuleCollector
import shared.TaskRunnable
import source.LoadInfo
import source.MediaLoadInfo
import source.PeriodId
import source.SourceEventListener
import storage.BoundQuery
import storage.Database
import support.Asserts
import support.HandlerWrapper
import timeline.FormatBuilder
import timeline.LoadEventRunnable
import timeline.MediaFormatInfo
import timeline.SourceHolder
import timeline.SourceInfo
import tracking.ActivityHolder
import tracks.TrackSink
import tracks.TrackSource
import util.Utils
import video.FrameListener

/**
 * Shared implementation behind many small callbacks; [kind] selects the behaviour,
 * [primary] and [secondary] hold the state it works on.
 */
class MultiCallbackAdapter(
    var kind: Int, var primary: Any?, var secondary: Any?
) : ResetCallback, ResultCallback<ResultItem>, SourceEventListener, RequestListener, CodecAdapter,
    ExtractorSink, AdDisplayListener<LoadedAd>, CodecFactory, AdEventListener<LoadedAd>,
    SuccessContinuation<Boolean, Any?>, InsetsListener, zzafs, MediationAdLoadCallback<Any?, Any?>, zzhr {

    /** The object that owns this adapter, as the load event forwarding reads it. */
    val controller: Any?
        get() = secondary

    /**
     * Argument order is swapped on the way in: pIndex becomes primary and callbacks becomes
     * secondary, while the caller picks kind directly.
     */
    constructor(callbacks: Any?, pIndex: Any?, value: Boolean, kind: Int) : this(kind, pIndex, callbacks)

    /**
     * Kind 17 keeps the bridge as primary and the application context, not the context passed in,
     * as secondary; onLaunch later resolves its dialog context from that stored object.
     */
    constructor(context: Context, client: AdProcessBridge) : this(17, client, context.applicationContext)

    /**
     * Kind 27 keeps the zzbxh client as primary and the zzbwa loader as secondary. Because only
     * kind 26 is special-cased, onFailure and onSuccess take their default branches, which read
     * the slots in exactly this order.
     */
    constructor(
        globalTimer: zzbyg, client: zzbxh, adLoader: zzbwa
    ) : this(27, client, adLoader)

    /**
     * Kind 25 serves the pack scan in x: primary is the zzfj that converts clock values into
     * times, and secondary is a fresh zzeu scratch buffer that x refills on every call and zzb
     * resets.
     */
    constructor(demuxer: zzfj) : this(25, demuxer, zzeu())

    /**
     * Kind 3 collects subclass registrations: addSubclass appends to the empty list in secondary,
     * and registerAll later replays them against the base class in primary.
     */
    constructor(querySelector: kotlin.jvm.internal.e_2) : this(3, querySelector, ArrayList<Any?>())

    /**
     * Kind 0 backs preference storage: getLongValue and insertPreference take the database from
     * primary, and inserts go through the writer in secondary, which is built on the same
     * database.
     */
    constructor(workDatabase: WorkDatabase) : this(0, workDatabase, PreferenceWriter(workDatabase))

    /**
     * Kind 19 keeps only the context, and secondary stays null.
     */
    constructor(context: Context) : this(19, context, null)

    /**
     * Kind 5 keeps the provider as primary and the monitor as secondary.
     */
    constructor(provider: Provider, monitor: Monitor, listeners: ListenerSet) : this(5, provider, monitor)

    /**
     * Kind 18 serves caption tracks: secondary is an output array with one empty slot per format
     * in primary, and createTracks fills it in the same order.
     */
    constructor(tracks: List<*>) : this(18, tracks, arrayOfNulls<TrackSink>(tracks.size))

    /**
     * Kind 13 wraps a MediaCodec directly so that the CodecAdapter overrides forward to it; the
     * optional loudness helper sits in secondary for release to use.
     */
    constructor(cb: MediaCodec, loudnessController: LoudnessHelper?) : this(13, cb, loudnessController) {
        // Registration happens only on API 35 or later and only with a helper. The codec is added
        // to the helper's set only when there is no controller or the controller accepts it.
        if (Build.VERSION.SDK_INT >= 35 && loudnessController != null) {
            val controller = loudnessController.codecController as LoudnessCodecController?
            if (controller == null || controller.addMediaCodec(cb)) {
                // checkState fails when the codec is already in the set, so one codec must not be
                // wrapped twice with the same helper.
                Utils.checkState((loudnessController.codecs as HashSet<Any?>).add(cb))
            }
        }
    }

    /**
     * Runs the kind-10 constructor first, which allocates the zeroed point and the ten-element
     * long array that addPoints then works on.
     */
    constructor(data: PartialPoint) : this(10) {
        addPoints(this, data)
    }

    /**
     * Kind 6 describes a gradient: primary holds the colors and secondary the stop positions,
     * copied pair by pair. stops needs at least as many entries as colors, and neither list may
     * hold nulls, or the indexing or the !! throws.
     */
    constructor(colors: ArrayList<Int?>, stops: ArrayList<Float?>) : this(6, IntArray(colors.size), FloatArray(colors.size)) {
        for (i in colors.indices) {
            (primary as IntArray)[i] = colors[i]!!
            (secondary as FloatArray)[i] = stops[i]!!
        }
    }

    /**
     * Two colors are spread across the full range with stops 0 and 1.
     */
    constructor(primaryColor: Int, secondaryColor: Int) : this(
        6, intArrayOf(primaryColor, secondaryColor), floatArrayOf(
            0.0f, 1.0f
        )
    )

    /**
     * Three colors get stops 0, 0.5 and 1, which puts the middle color exactly halfway.
     */
    constructor(primaryColor: Int, secondaryColor: Int, tertiaryColor: Int) : this(
        6, intArrayOf(primaryColor, secondaryColor, tertiaryColor), floatArrayOf(0.0f, 0.5f, 1.0f)
    )

    /**
     * Kind 8 stores the resolved form of color0 as primary and the given array as secondary.
     */
    constructor(color0: GraphicsSpec, color1: IntArray) : this(8, GraphicsUtils.resolve(color0), color1)

    /**
     * Kind 22 serves inset dispatch: primary is a reusable Rect that every onApplyInsets call
     * overwrites, and secondary is the pager whose children are measured.
     */
    constructor(viewPager: androidx.viewpager.widget.k_2) : this(22, Rect(), viewPager)

    /**
     * Only kinds 10 and 20 get preallocated state here; for any other kind both slots start null.
     */
    constructor(kind: Int) : this(
        kind,
        when (kind) {
            // Kind 10 gets a zero-initialised point, which addPoints fills.
            10 -> ProjectivePoint(0)
            // Kind 20 gets two separate empty KeyedMaps; checkFirstValue looks keys up in the one
            // in secondary.
            20 -> KeyedMap()
            else -> null
        },
        when (kind) {
            10 -> LongArray(10)
            20 -> KeyedMap()
            else -> null
        }
    )

    /**
     * Restores the full readable range after a reset by setting limit back to the length of the
     * backing array.
     */
    override fun onReset() {
        val buffer = primary as SharedBuffer
        // Locking on the buffer itself orders this limit change with any other code that
        // synchronizes on the same object.
        synchronized(buffer) {
            buffer.limit = buffer.data.size
        }
    }

    /**
     * Passes the click info and source unchanged to the process callback held by the adapter in
     * primary.
     */
    override fun onClicked(ad: LoadedAd, click: ClickInfo, source: ClickSource) {
        ((primary as ProcessCallbackAdapter).processCallback as AdProcessCallback).processClicked(click, source)
    }

    /**
     * The seek plan is ignored.
     */
    override fun seekMap(plan: SeekPlan) {}

    override fun onViewabilityEvent(ad: LoadedAd, event: ActionEvent, error: AdEventError?) {
        // An error is converted only when present, into a BidError with code 108 and the error's
        // description; without one, the event is forwarded with a null error.
        val bidError = if (error != null) BidError(108, error.description) else null
        ((primary as ProcessCallbackAdapter).processCallback as AdProcessCallback).onNetworkViewabilityEvent(event, bidError)
    }

    override fun unsubscribeVendorParameters(names: ArrayList<String>) {
        (primary as MediaCodec).unsubscribeFromVendorParameters(names)
    }

    override fun onShowFailed(ad: LoadedAd, error: AdEventError) {
        // Errors that Utils cannot map fall back to InternalUnknownError, whereas onLoadFailed
        // falls back to NoFill.
        val bidError = Utils.toBidError(error, BidError.InternalUnknownError)
        ((primary as ProcessCallbackAdapter).processCallback as AdProcessCallback).processShowFail(bidError)
    }

    /**
     * The listener is wrapped in a relay that also receives this adapter, and callbacks run on the
     * given handler's thread.
     */
    override fun setFrameRenderedListener(listener: FrameListener, handler: Handler) {
        (primary as MediaCodec).setOnFrameRenderedListener(FrameRenderedRelay(this, listener, 1), handler)
    }

    override fun onRequestFailed(request: DownloadRequest) {
        // The failed request is removed from h before f() is called, so f() sees the updated list;
        // the success path keeps the same order after it records the URI.
        val state = primary as com.moloco.sdk.internal.error.crash.data.local.e_2
        (state.h as CopyOnWriteArrayList<Any?>).remove(request)
        state.f()
    }

    override fun onLaunch(ad: LoadedAd, target: LaunchTarget) {
        val activityReference = ActivityHolder.reference
        // Finds the dialog context starting from the application context stored at construction,
        // with null as the second argument, and passes it with the target to d_2.Q.
        val context = DialogContexts.findDialogContext(secondary as Context, null)
        com.bumptech.glide.d_2.Q(context, target)
    }

    override fun onClosed(ad: LoadedAd) {
        val bridge = primary as U
        // processFinished is reported only when the tracker's completed flag is set, and always
        // before processClosed, so listeners see finish before close.
        if (ad.presenter.tracker.completed.get()) {
            (bridge.c as AdProcessCallback).processFinished()
        }
        (bridge.c as AdProcessCallback).processClosed()
    }

    override fun onApplyInsets(view: View, insets: InsetsWrapper): InsetsWrapper {
        // The pager is read from secondary as a ViewGroup so that its children can be iterated.
        val pager: ViewGroup = secondary as androidx.viewpager.widget.k_2
        // Applies the insets to the pager first. If the pager consumes them, the children are not
        // visited and the applied result is returned unchanged.
        val applied = InsetsDispatcher.applyToView(view, insets)
        if (applied.impl.isConsumed()) {
            return applied
        }
        // The rectangle starts at the pager's own insets, and each side is then lowered to the
        // smallest value any child reports. Example: the pager has left 48 and the children report
        // left 48 and 0, so the final left is 0.
        val rect = primary as Rect
        rect.left = applied.left()
        rect.top = applied.top()
        rect.right = applied.right()
        rect.bottom = applied.bottom()
        val childCount = pager.childCount
        for (i in 0 until childCount) {
            // Every child receives the same applied insets, not what the previous child returned,
            // so one child's consumption does not change what its siblings see.
            val childInsets = InsetsDispatcher.dispatchToChild(pager.getChildAt(i), applied)
            rect.left = Math.min(childInsets.left(), rect.left)
            rect.top = Math.min(childInsets.top(), rect.top)
            rect.right = Math.min(childInsets.right(), rect.right)
            rect.bottom = Math.min(childInsets.bottom(), rect.bottom)
        }
        // Returns a copy of the insets with the four minimum values. The shared Rect is
        // overwritten on the next call, so nothing should keep a reference to it.
        return applied.replace(rect.left, rect.top, rect.right, rect.bottom)
    }

    override fun onLoadCompleted(windowIndex: Int, periodId: PeriodId?, loadInfo: LoadInfo, mediaLoadInfo: MediaLoadInfo) {
        // Events for periods the holder does not recognise are dropped because resolvePeriod
        // returns null. Started, completed and canceled post the same runnable type, tagged 0, 1
        // and 2.
        val pair = resolvePeriod(windowIndex, periodId)
        if (pair != null) {
            ((secondary as SourceList).eventHandler as HandlerWrapper).post(LoadEventRunnable(this, pair, loadInfo, mediaLoadInfo, 1))
        }
    }

    override fun onBrokenCreative(ad: LoadedAd, issue: CreativeIssue) {
        // Converts the creative issue into event parameters before forwarding it.
        val params = Utils.toEventParams(issue)
        ((primary as ProcessCallbackAdapter).processCallback as AdProcessCallback).onBrokenCreativeEvent(params)
    }

    override fun onLoadCanceled(windowIndex: Int, periodId: PeriodId?, loadInfo: LoadInfo, mediaLoadInfo: MediaLoadInfo) {
        val pair = resolvePeriod(windowIndex, periodId)
        if (pair != null) {
            ((secondary as SourceList).eventHandler as HandlerWrapper).post(LoadEventRunnable(this, pair, loadInfo, mediaLoadInfo, 2))
        }
    }

    override fun subscribeVendorParameters(names: ArrayList<String>) {
        (primary as MediaCodec).subscribeToVendorParameters(names)
    }

    fun registerAll(collector: ModuleCollector) {
        // Applies the pending entries in insertion order. The per-base maps in both of the
        // collector's tables are created on first use and keyed by the base class in primary.
        val entries = secondary as ArrayList<*>
        val size = entries.size
        var i = 0
        while (i < size) {
            val entry = entries[i] as ValuePair
            i++
            val subclass = entry.first as KClass<*>
            val serializer = entry.second as KSerializer<*>
            val baseClass = primary as kotlin.jvm.internal.e_2
            val serialName = serializer.descriptor.serialName
            val byBase = collector.serializersByBase as HashMap<Any?, Any?>
            var classEntry = byBase[baseClass]
            if (classEntry == null) {
                classEntry = HashMap<Any?, Any?>()
                byBase[baseClass] = classEntry
            }
            val classMap = classEntry as MutableMap<Any?, Any?>
            val namesByBase = collector.namesByBase as HashMap<Any?, Any?>
            var nameEntry = namesByBase[baseClass]
            if (nameEntry == null) {
                nameEntry = HashMap<Any?, Any?>()
                namesByBase[baseClass] = nameEntry
            }
            val nameMap = nameEntry as MutableMap<Any?, Any?>
            // Registering the identical serializer again for a class is allowed. A different
            // serializer for the same class throws RegistrationException before this entry is
            // written, and entries committed earlier in the loop stay in place.
            val existing = classMap[subclass] as KSerializer<*>?
            if (existing != null && existing != serializer) {
                throw RegistrationException("Serializer for $subclass already registered in the scope of $baseClass")
            }
            // A serial name already bound to a different serializer is a conflict. The code looks
            // up which class that serializer is mapped to and names both classes in the error; if
            // no class is found, it throws IllegalStateException instead.
            val existingByName = nameMap[serialName] as KSerializer<*>?
            if (existingByName != null && existingByName != serializer) {
                // Scans the class map in a straight line, comparing values by identity, and stops
                // at the first entry holding the conflicting serializer; found becomes null when
                // the entries run out.
                val iterator = (IterableUtils.asIterable(classMap.entries).source as Iterable<*>).iterator()
                var found: Any?
                do {
                    if (!iterator.hasNext()) {
                        found = null
                        break
                    }
                    found = iterator.next()
                } while ((found as Map.Entry<*, *>).value !== existingByName)
                val matched = found as Map.Entry<*, *>?
                if (matched != null) {
                    val key = matched.key as KClass<*>?
                    if (key != null) {
                        throw IllegalArgumentException(
                            "Multiple polymorphic serializers in a scope of '" + baseClass +
                                "' have the same serial name '" + serialName + "': " + serializer + " for '" + subclass +
                                "' and " + existingByName + " for '" + key + "'"
                        )
                    }
                }
                throw IllegalStateException("Name $serialName is registered in the module but no Kotlin class is associated with it.")
            }
            // Both maps are written together, and only after every check passes, so lookups by
            // class and by name stay in step.
            classMap[subclass] = serializer
            nameMap[serialName] = serializer
        }
    }

    fun clear() {
        // After this, every method that reads a slot fails on its cast.
        primary = null
        secondary = null
    }

    @Throws(IOException::class)
    override fun createAdapter(config: CodecConfig): AsyncCodecAdapter {
        // Creates the codec by name. The buffer enqueuer runs on the thread from the supplier in
        // secondary, and the adapter itself runs on the thread from the supplier in primary.
        val mediaCodecInfo = (config.codecInfo as CodecDescriptor).name
        var mediaCodecAdapter: AsyncCodecAdapter? = null
        var codec: MediaCodec? = null
        try {
            Trace.beginSection("createCodec:$mediaCodecInfo")
            codec = MediaCodec.createByCodecName(mediaCodecInfo)
            val mediaCodecAdapter2 = BufferEnqueuer(
                codec,
                (secondary as ThreadSupplier).get() as HandlerThread
            )
            mediaCodecAdapter = AsyncCodecAdapter(
                codec,
                (primary as ThreadSupplier).get() as HandlerThread,
                mediaCodecAdapter2,
                config.loudnessHelper as LoudnessHelper?
            )
            Trace.endSection()
            val asFloat = config.surface as Surface?
            var TAG2 = 0
            // The extra configure flag 8 is passed only when there is no output surface, the
            // descriptor supports detached surfaces and the device runs API 35 or later; in every
            // other case the flag is 0.
            if (asFloat == null && (config.codecInfo as CodecDescriptor).supportsDetachedSurface && DeviceInfo.sdkInt >= 35) {
                TAG2 = 8
            }
            AsyncCodecAdapter.configure(
                mediaCodecAdapter, config.format as MediaFormat?,
                asFloat, config.crypto as MediaCrypto?, TAG2
            )
            return mediaCodecAdapter
        } catch (e: Exception) {
            // On any failure the most complete object is released: the adapter if it exists,
            // otherwise the bare codec. The exception is then rethrown, so callers never receive a
            // half-built adapter.
            if (mediaCodecAdapter == null) {
                codec?.release()
            } else {
                mediaCodecAdapter.release()
            }
            throw e
        }
    }

    fun createTracks(output: TrackSource, idGenerator: TrackIdGenerator) {
        val outputs = secondary as Array<TrackSink?>
        for (i in outputs.indices) {
            // The generator is advanced and initialised before each track so that every caption
            // track gets a fresh id; the track is requested with type 3.
            idGenerator.advance()
            idGenerator.ensureInitialized()
            val trackOutput = output.track(idGenerator.currentId, 3)
            val format = (primary as List<*>)[i] as MediaFormatInfo
            val mimeType = format.mimeType
            // Only CEA-608 and CEA-708 mime types are accepted. Any other type throws from
            // checkArgument before the output slot is filled.
            val isCaption = "application/cea-608" == mimeType || "application/cea-708" == mimeType
            Asserts.checkArgument("Invalid closed caption mime type provided: $mimeType", isCaption)
            // A format without its own id takes the generator's current format id.
            var id = format.id
            if (id == null) {
                idGenerator.ensureInitialized()
                id = idGenerator.currentFormatId as String?
            }
            // The new format copies only the id, mime type, flags, language, channel and init
            // data.
            val builder = FormatBuilder()
            builder.id = id
            builder.mimeType = mimeType
            builder.flags = format.flags
            builder.language = format.language
            builder.channel = format.channel
            builder.initData = format.initData
            trackOutput.format(MediaFormatInfo(builder))
            outputs[i] = trackOutput
        }
    }

    fun postRelease(safeReleaseContext: DecoderStats) {
        // When the handler is null, nothing is posted. Otherwise a PostedTask tagged 9 later runs
        // on the handler's thread with this adapter and the stats; postStart does the same with
        // tag 25.
        synchronized(safeReleaseContext) {
        }
        (primary as Handler?)?.post(PostedTask(9, this, safeReleaseContext))
    }

    fun postStart(safeStartContext: DecoderStats) {
        synchronized(safeStartContext) {
        }
        (primary as Handler?)?.post(PostedTask(25, this, safeStartContext))
    }

    /** Maps a child source's period to the window index and period id of the combined timeline. */
    fun resolvePeriod(windowIndex: Int, periodId: PeriodId?): Pair<Int, PeriodId?>? {
        // Offsets the window by the holder's first window index, so window 2 with firstWindowIndex
        // 5 becomes 7. A null period id skips matching and gives (7, null). Periods match by
        // sequence number only, and the uid is rewrapped as a pair of the holder uid and the
        // original uid.
        val holder = primary as SourceHolder
        var resolvedId: PeriodId? = null
        if (periodId != null) {
            var i = 0
            while (i < holder.periods.size) {
                if ((holder.periods[i] as PeriodId).sequenceNumber == periodId.sequenceNumber) {
                    val defaultIndex = SourceInfo.defaultIndex
                    resolvedId = periodId.withPeriodUid(Pair.create(holder.uid, periodId.periodUid))
                    break
                }
                i++
            }
            if (resolvedId == null) {
                return null
            }
        }
        return Pair.create(windowIndex + holder.firstWindowIndex, resolvedId)
    }

    /**
     * Returns null both when no row matches and when the stored value is null. The call asserts it
     * is off the main thread, and the cursor and query are released in finally even if reading
     * throws.
     */
    fun getLongValue(key: String?): Long? {
        val db = primary as Database
        val query = BoundQuery.acquire(1, "SELECT long_value FROM Preference where `key`=?")
        query.bindString(1, key)
        db.assertNotMainThread()
        val cursor = db.query(query)
        try {
            return if (cursor.moveToFirst() && !cursor.isNull(0)) cursor.getLong(0) else null
        } finally {
            cursor.close()
            query.release()
        }
    }

    /**
     * The insert runs inside a transaction that is marked successful only if insert returns
     * normally; endTransaction in finally rolls the transaction back otherwise.
     */
    fun insertPreference(entry: PreferenceEntry) {
        val db = primary as Database
        db.assertNotMainThread()
        db.beginTransaction()
        try {
            (secondary as PreferenceWriter).insert(entry)
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    override fun setParameters(bundle: Bundle) {
        (primary as MediaCodec).setParameters(bundle)
    }

    /**
     * Entries are only stored here; nothing is checked until registerAll runs.
     */
    fun addSubclass(subclass: kotlin.jvm.internal.e_2, serializer: KSerializer<*>) {
        (secondary as ArrayList<Any?>).add(ValuePair(subclass, serializer))
    }

    /**
     * The offset is always 0, and flags moves from third parameter to last to match MediaCodec's
     * argument order.
     */
    override fun queueInputBuffer(index: Int, size: Int, flags: Int, presentationTimeUs: Long) {
        (primary as MediaCodec).queueInputBuffer(index, 0, size, presentationTimeUs, flags)
    }

    fun checkFirstValue(key: ValueKey) {
        val value = (secondary as KeyedMap).find(key)
        if (value != null) {
            if (value !is ValueList) {
                throw ClassCastException()
            }
            if (value.count > 0) {
                val first = value.items[0] as Any
                throw ClassCastException()
            }
        }
    }

    override fun releaseOutputBuffer(index: Int, renderTimeNs: Long) {
        (primary as MediaCodec).releaseOutputBuffer(index, renderTimeNs)
    }

    override fun dequeueOutputBufferIndex(info: MediaCodec.BufferInfo): Int {
        var dequeueOutputBuffer: Int
        // -3 is MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED, which callers do not need to see.
        do {
            dequeueOutputBuffer = (primary as MediaCodec).dequeueOutputBuffer(info, 0L)
        } while (dequeueOutputBuffer == -3)
        return dequeueOutputBuffer
    }

    override fun endTracks() {
        // Posts a SourceTask tagged 0 to the source's handler instead of acting on the caller's
        // thread.
        val source = secondary as ProgressiveSource
        source.handler.post(SourceTask(source, 0))
    }

    override fun onResult(result: ResultItem) {
        // The new result goes to the front of the accumulated list, and the whole list, not just
        // the new item, is passed to g on every call.
        val list = primary as ArrayList<Any?>
        list.add(0, result)
        (secondary as B6_2).g(list)
    }

    override fun flush() {
        (primary as MediaCodec).flush()
    }

    override fun getOutputFormat(): MediaFormat {
        return (primary as MediaCodec).outputFormat
    }

    override fun getInputBuffer(index: Int): ByteBuffer? {
        return (primary as MediaCodec).getInputBuffer(index)
    }

    override fun setOutputSurface(surface: Surface) {
        (primary as MediaCodec).setOutputSurface(surface)
    }

    override fun dequeueInputBufferIndex(): Int {
        return (primary as MediaCodec).dequeueInputBuffer(0L)
    }

    override fun getOutputBuffer(index: Int): ByteBuffer? {
        return (primary as MediaCodec).getOutputBuffer(index)
    }

    override fun onRequestCompleted(request: DownloadRequest, uri: Uri) {
        val state = primary as com.moloco.sdk.internal.error.crash.data.local.e_2
        (state.f as CreativeState).uri = uri
        com.moloco.sdk.internal.error.crash.data.local.e_2.c(state, secondary as Context, uri)
        (state.h as CopyOnWriteArrayList<Any?>).remove(request)
        state.f()
    }

    override fun onShown(ad: LoadedAd) {}

    override fun discardOutputBuffer(index: Int) {
        (primary as MediaCodec).releaseOutputBuffer(index, false)
    }

    override fun onError(e: Exception) {
        // Passes the list built from the exception to the same g that onResult uses.
        val list = com.bumptech.glide.d_2.Z(e)
        (secondary as B6_2).g(list)
    }

    override fun onAdExpired(ad: LoadedAd) {
        (primary as ProcessCallbackAdapter).onExpired()
    }

    override fun onAdLoaded(ad: LoadedAd) {
        ((primary as U).c as AdProcessCallback).processLoadSuccess()
    }

    override fun onFailure(adError: AdError) {
        // Kind 26 logs the adapter class name with the error code, message and domain, then
        // reports the error three ways to the zzbwa in primary. Every other kind reports only to
        // the zzbxh in primary. A RemoteException on either path is logged and swallowed, so this
        // callback never rethrows it.
        when (kind) {
            26 -> {
                try {
                    zzo.zzd(
                        (secondary as zzbwv).b.javaClass.canonicalName + "failed to loaded mediation ad: ErrorCode = " + adError.code + ". ErrorMessage = " + adError.message + ". ErrorDomain = " + adError.domain
                    )
                    (primary as zzbwa).s(adError.zza())
                    (primary as zzbwa).s2(adError.code, adError.message)
                    (primary as zzbwa).g(adError.code)
                } catch (e: RemoteException) {
                    zzo.zzg("", e)
                }
                return
            }

            else -> {
                try {
                    (primary as zzbxh).a(adError.zza())
                } catch (e: RemoteException) {
                    zzo.zzg("", e)
                }
                return
            }
        }
    }

    override fun onSuccess(o: Any?): Any? {
        when (kind) {
            // Kind 26 stores the interstitial on the zzbwv in secondary before calling zzj. It
            // returns a zzbwl around the loader even when that call threw.
            26 -> {
                val adLoader = primary as zzbwa
                val ad = o as MediationInterstitialAd
                try {
                    (secondary as zzbwv).g = ad
                    adLoader.zzj()
                } catch (e: RemoteException) {
                    zzo.zzg("", e)
                }
                return zzbwl(adLoader)
            }

            else -> {
                val adapter = this.primary as zzbxh
                val ad = o as MediationBannerAd?
                val result: A2_2?
                if (ad == null) {
                    zzo.zzi("Adapter incorrectly returned a null ad. The onFailure() callback should be called if an adapter fails to load an ad.")
                    result = null
                    try {
                        adapter.zzf("Adapter returned null.")
                    } catch (e: RemoteException) {
                        zzo.zzg("", e)
                    }
                } else {
                    try {
                        adapter.l(ObjectWrapper(ad.view))
                    } catch (e: RemoteException) {
                        zzo.zzg("", e)
                    }
                    val adapter2 = secondary as zzbwa
                    result = A2_2(adapter2)
                }
                return result
            }
        }
    }

    override fun detachOutputSurface() {
        (primary as MediaCodec).detachOutputSurface()
    }

    /**
     * Secure input also uses offset 0 and takes the crypto info carried by the encryption info.
     */
    override fun queueSecureInputBuffer(index: Int, info: EncryptionInfo, presentationTimeUs: Long, flags: Int) {
        (primary as MediaCodec).queueSecureInputBuffer(index, 0, info.cryptoInfo, presentationTimeUs, flags)
    }

    override fun onLoadFailed(ad: LoadedAd, error: AdEventError) {
        // Load errors that Utils cannot map fall back to NoFill.
        val bidError = Utils.toBidError(error, BidError.NoFill)
        (primary as ProcessCallbackAdapter).reportLoadFailure(bidError)
    }

    /**
     * On API 30 to 32 the codec is stopped before it is released. If that stop throws, the helper
     * registration is still removed and the codec released before the error is rethrown. Helper
     * removal happens only on API 35 or later, which mirrors the registration in the constructor.
     */
    override fun release() {
        val helper = secondary as LoudnessHelper?
        val codec = primary as MediaCodec
        var sdkInt = 0
        try {
            sdkInt = Build.VERSION.SDK_INT
            if (sdkInt >= 30 && sdkInt < 33) {
                codec.stop()
            }
        } catch (e: Throwable) {
            if (Build.VERSION.SDK_INT >= 35 && helper != null) {
                helper.removeCodec(codec)
            }
            codec.release()
            throw e
        }
        if (sdkInt >= 35 && helper != null) {
            helper.removeCodec(codec)
        }
        codec.release()
    }

    override fun onDownstreamFormatChanged(windowIndex: Int, periodId: PeriodId?, mediaLoadInfo: MediaLoadInfo) {
        // Downstream format changes are resolved the same way and posted as a TaskRunnable tagged
        // 13.
        val pair = resolvePeriod(windowIndex, periodId)
        if (pair != null) {
            ((secondary as SourceList).eventHandler as HandlerWrapper).post(TaskRunnable(13, this, pair, mediaLoadInfo))
        }
    }

    override fun setVideoScalingMode(mode: Int) {
        (primary as MediaCodec).setVideoScalingMode(mode)
    }

    override fun onImpression(ad: LoadedAd) {}

    override fun then(enabled: Boolean?): Task<Any?> {
        val controller = secondary as CrashController
        // enabled must not be null, or the !! throws. A false flag deletes the filtered files in
        // the reports directory and every file in the pending, priority and native directories,
        // then resolves unsentReportsHandled and returns an already-completed task.
        if (!enabled!!) {
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", "Deleting cached crash reports...", null)
            }
            val store = controller.fileStore
            for (file in FileStore.safeList((store.reportsDir as File).listFiles(CrashController.reportFileFilter)) as List<File>) {
                file.delete()
            }
            val reportStore = (controller.reportManager.repository as ReportRepository).fileStore
            ReportRepository.deleteAll(FileStore.safeList((reportStore.pendingDir as File).listFiles()))
            ReportRepository.deleteAll(FileStore.safeList((reportStore.priorityDir as File).listFiles()))
            ReportRepository.deleteAll(FileStore.safeList((reportStore.nativeDir as File).listFiles()))
            controller.unsentReportsHandled.trySetResult(null)
            return Tasks.forResult<Any?>(null)
        }
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Sending cached crash reports...", null)
        }
        val booleanValue: Boolean = enabled
        val collectionState = controller.collectionState
        if (!booleanValue) {
            throw IllegalStateException("An invalid data collection token was used.")
        }
        (collectionState.grantSource as TaskCompletionSource<Any?>).trySetResult(null)
        return (primary as Task<Any?>).onSuccessTask(controller.executors.background, ReportContinuation(this, 12))
    }

    override fun track(id: Int, type: Int): SampleSink {
        // Every id and type returns the same writer, so all tracks share one output.
        return primary as SingleTrackWriter
    }

    override fun onCompleted(ad: LoadedAd) {}

    override fun onLoadError(
        windowIndex: Int,
        periodId: PeriodId?,
        loadInfo: LoadInfo,
        mediaLoadInfo: MediaLoadInfo,
        error: IOException,
        wasCanceled: Boolean
    ) {
        // Errors are resolved and posted like the other load events, carrying the exception and
        // the cancel flag.
        val pair = resolvePeriod(windowIndex, periodId)
        if (pair != null) {
            ((secondary as SourceList).eventHandler as HandlerWrapper).post(
                ErrorEventRunnable(this, pair, loadInfo, mediaLoadInfo, error, wasCanceled, 1)
            )
        }
    }

    /** Scans MPEG program stream pack headers for the one closest to the target time. */
    override fun x(input: zzagi, targetTimeUs: Long): zzafr {
        val position = input.zzn()
        // Reads at most 20000 bytes starting at the current position. For example, position 1000
        // and length 5000 give a window of 4000 bytes.
        val bytesToSearch = Math.min(20000L, input.zzo() - position).toInt()
        val buffer = secondary as zzeu
        buffer.y(bytesToSearch)
        input.g(0, bytesToSearch, buffer.a)
        var lastEndOffset = -1
        var lastPackOffset = -1
        var lastPackTimeUs = -9223372036854775807L
        // Advances one byte at a time until four bytes form a pack start code, and stops when
        // fewer than four bytes remain.
        while (buffer.B() >= 4) {
            // 442 is the pack start code.
            if (com.google.android.gms.internal.ads.U.d(buffer.b, buffer.a) != 442) {
                buffer.G(1)
                continue
            }
            buffer.G(4)
            val scr = U0_2.a(buffer)
            // A clock value equal to the sentinel -9223372036854775807 gives no time, but the pack
            // is still skipped below.
            if (scr != -9223372036854775807L) {
                val timeUs = (primary as zzfj).c(scr)
                // At the first pack past the target, the result is -1 with that time and the
                // window start if no earlier pack had a time; otherwise it is 0 at the previous
                // pack's offset.
                if (timeUs > targetTimeUs) {
                    if (lastPackTimeUs == -9223372036854775807L) {
                        return zzafr(-1, timeUs, position)
                    }
                    return zzafr(0, -9223372036854775807L, position + lastPackOffset)
                }
                // A pack less than 100000 microseconds before the target is close enough. With a
                // target of 5000000, a pack at 4950000 passes because 5050000 is greater than
                // 5000000, and it returns 0 at its own offset.
                if (timeUs + 100000L > targetTimeUs) {
                    val offset = position + buffer.b
                    return zzafr(0, -9223372036854775807L, offset)
                }
                // Otherwise this pack becomes the latest candidate before the target.
                lastPackOffset = buffer.b
                lastPackTimeUs = timeUs
            }
            // Skips the rest of the pack. Whenever too few bytes remain for the next field, the
            // position jumps to the limit, which ends the outer loop.
            val limit = buffer.c
            run skipPack@{
                if (buffer.B() < 10) {
                    buffer.E(limit)
                } else {
                    buffer.G(9)
                    // Only the low three bits give the stuffing length, so a byte of 250 gives 2.
                    val stuffingLength = buffer.K() and 7
                    if (buffer.B() < stuffingLength) {
                        buffer.E(limit)
                    } else {
                        buffer.G(stuffingLength)
                        if (buffer.B() >= 4) {
                            // 443 is the system header start code.
                            if (com.google.android.gms.internal.ads.U.d(buffer.b, buffer.a) == 443) {
                                buffer.G(4)
                                val headerLength = buffer.L()
                                if (buffer.B() < headerLength) {
                                    buffer.E(limit)
                                    return@skipPack
                                }
                                buffer.G(headerLength)
                            }
                            // Skips packets whose four-byte code has 0, 0, 1 as its upper bytes,
                            // using each packet's two-byte length clamped to the limit. The loop
                            // stops at the next pack code, at 441, or at any other code.
                            while (buffer.B() >= 4) {
                                val startCode = com.google.android.gms.internal.ads.U.d(buffer.b, buffer.a)
                                if (startCode == 442 || startCode == 441 || (startCode ushr 8) != 1) {
                                    break
                                }
                                buffer.G(4)
                                if (buffer.B() < 2) {
                                    buffer.E(limit)
                                    break
                                }
                                val packetLength = buffer.L()
                                buffer.E(Math.min(buffer.c, buffer.b + packetLength))
                            }
                        } else {
                            buffer.E(limit)
                        }
                    }
                }
            }
            // Records where the last fully skipped pack ended.
            lastEndOffset = buffer.b
        }
        // If the window runs out while every timed pack was before the target, the result is -2
        // with the last time and the end of the last pack. If no pack had a time at all, the
        // result is zzafr.d.
        if (lastPackTimeUs != -9223372036854775807L) {
            return zzafr(-2, lastPackTimeUs, position + lastEndOffset)
        }
        return zzafr.d
    }

    @Throws(IOException::class)
    override fun onDecoded(bitmap: Bitmap?, pool: BitmapRecycler) {
        // When an error has been recorded, the bitmap, if any, goes back to the pool before the
        // error is thrown, so a failed decode does not hold it. Without an error, nothing happens.
        val error = (secondary as DecodeState).error
        if (error != null) {
            if (bitmap != null) {
                pool.put(bitmap)
            }
            throw error
        }
    }

    override fun onLoadStarted(windowIndex: Int, periodId: PeriodId?, loadInfo: LoadInfo, mediaLoadInfo: MediaLoadInfo) {
        val pair = resolvePeriod(windowIndex, periodId)
        if (pair != null) {
            ((secondary as SourceList).eventHandler as HandlerWrapper).post(LoadEventRunnable(this, pair, loadInfo, mediaLoadInfo, 0))
        }
    }

    override fun zza(): zzhs {
        val flag = zzcku.x
        // Builds an s3_2 from a zzhn over the byte array in secondary, that array's length, and
        // the zzhs from primary's own zza, in that order.
        val upstream = (primary as zzhr).zza()
        val data = secondary as ByteArray
        val dataSource = zzhn(data)
        val length = data.size
        return s3_2(dataSource, length, upstream)
    }

    override fun zzb() {
        // Resets the zzeu in secondary by calling z with 0 and zzfm.b.
        val empty = zzfm.b
        val length = empty.size
        (secondary as zzeu).z(0, empty)
    }

    companion object {
        @JvmStatic
        fun addPoints(target: MultiCallbackAdapter, data: PartialPoint) {
            // Runs four FieldMath.multiply calls over the source point's coordinates and the t
            // array, passing in turn the target point's x, y and z and the target's secondary
            // array as the first argument; t and the source are only passed as later arguments.
            val point = target.primary as ProjectivePoint
            val source = data.point as ProjectivePoint
            val t = data.t as LongArray
            FieldMath.multiply(point.x, source.x, t)
            FieldMath.multiply(point.y, source.y, source.z)
            FieldMath.multiply(point.z, source.z, t)
            FieldMath.multiply(target.secondary as LongArray, source.x, source.y)
        }
    }
}

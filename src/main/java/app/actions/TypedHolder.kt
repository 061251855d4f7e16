/*
 * Keeps one of several small callbacks and helpers in one class, where `kind` picks the behaviour
 * and `payload` holds the state it works on. Each constructor fixes the `kind` and builds or
 * stores the matching `payload`. Every method then casts `payload` to the one type it expects.
 * Calling a method on a holder of another kind fails with a `ClassCastException`, so callers must
 * use only the methods that match the constructor they used. Calls are not serialized, apart from
 * `recycle`, which is `@Synchronized`, and the locked section of `releaseBuffer`.
 */
package app.actions

import android.content.Context
import android.os.Handler
import android.os.Parcel
import android.util.SparseArray
import android.view.View
import android.view.WindowManager
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.work.impl.WorkDatabase
import animation.AnimationSpecs
import animation.AnimationStates
import animation.DecaySpec
import animation.FloatSpec
import appcore.AppInstance
import audio.CodecAudioRenderer
import audio.ListenerTask
import checks.Checks
import collection.ObjectVector
import com.explorestack.protobuf.Struct
import com.google.android.gms.tasks.OnCanceledListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import coordination.ChildLayoutParams
import coroutines.PendingContinuation
import display.DisplayMonitor
import drm.EventRelay
import drm.SessionError
import errors.SdkError
import flex.Indirection
import flex.KeyRef
import flex.TypedVectorView
import gestures.PendingRequest
import gestures.ScrollingScope
import gif.HeaderParser
import holders.InstanceHolder
import inject.ValueFactory
import inject.ValueProvider
import insets.InsetsImpl
import insets.InsetsListener
import insets.WindowInsetsData
import io.bidmachine.AdsType
import io.bidmachine.ApiRequest
import io.bidmachine.protobuf.AdExtension
import io.bidmachine.protobuf.analytics.events.SDKEvent
import java.io.InputStream
import java.util.ArrayDeque
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.concurrent.CountDownLatch
import jsonio.BytePools
import jsonio.PoolLimits
import jsonio.StreamCharReader
import kotlin.coroutines.resume
import locations.RangedLocation
import media.MediaConstants
import medialog.MediaLog
import net.Logger
import net.RequestMethod
import node.NodeOrder
import node.NodeSet
import node.TreeNode
import playback.AudioTrackRenderer
import playback.ErrorTask
import playerlog.PlayerLog
import providers.InstanceProvider
import scroll.AnimationOutcome
import scroll.DecayAnimations
import scroll.FlingApproach
import segments.SegmentIndex
import session.SessionHandle
import sessions.SessionEventsFactory
import sessions.SessionRecorder
import sessions.SessionSource
import snapshots.Snapshot
import snapshots.SnapshotSource
import snapshots.SnapshotState
import storage.EventSchemaHelper
import textenc.TextCharsets
import textutil.TextConversions
import timeutil.TimeConversions
import tracking.ActionMessage
import trackingerrors.ActionErrorMessage
import tuning.TuningConfig
import units.ScreenDensity
import units.TextUnits
import units.UnitTypes
import video.DefaultDisplayListener

/**
 * Holds one of several small callbacks and helpers; [kind] selects the behaviour and [payload] its state.
 */
open class TypedHolder(var payload: Any?, val kind: Int) : AnimationSpecs, InsetsListener, DisplayMonitor, SessionHandle,
    OnSuccessListener<Any?>, OnFailureListener, OnCanceledListener, FlingApproach<Float>, SegmentIndex, ValueFactory {

    constructor(kind: Int, z: Boolean) : this(null, kind)

    /**
     * Treats the shared default instance the same as no configuration: `payload` becomes null, so
     * code that reads this holder sees only configurations that differ from the default.
     */
    constructor(eventConfiguration: AdExtension.EventConfiguration?) : this(if (eventConfiguration === AdExtension.EventConfiguration.getDefaultInstance()) null else eventConfiguration, 15)

    /**
     * Builds fling physics for the current screen, using the shared default friction and a
     * coefficient that grows linearly with the screen density. A density of 2 gives exactly twice
     * the coefficient of density 1.
     */
    constructor(density: ScreenDensity) : this(null, 0) {
        val friction = FlingDefaults.friction
        val physics = FlingPhysics(0)
        physics.friction = friction
        physics.physicalCoefficient = density.density() * 386.0878f * 160.0f * 0.84f
        this.payload = physics
    }

    constructor(workDatabase: WorkDatabase) : this(workDatabase, 17)

    /**
     * Picks the payload from the kind. Kind 10 gets a deque used as a parser pool, 11 a one-count
     * latch, 22 a tuning config, 23 a `SparseArray`, and 25 a node set ordered by depth. Every
     * other kind gets a pending-request vector that starts with room for 16 entries.
     */
    constructor(i: Int) : this(null, i) {
        if (i == 10) {
            this.payload = ArrayDeque<HeaderParser>(0)
            return
        }
        if (i != 11) {
            if (i == 22) {
                this.payload = TuningConfig(false, 5, 1.0f, 0)
                return
            }
            if (i != 23) {
                if (i != 25) {
                    this.payload = ObjectVector(arrayOfNulls<PendingRequest>(16))
                    return
                } else {
                    this.payload = NodeSet(NodeOrder.depthComparator)
                    return
                }
            }
            this.payload = SparseArray<Any?>()
            return
        }
        this.payload = CountDownLatch(1)
    }

    /**
     * Kind 4 wraps the stream in a character reader that uses the default charset. `releaseBuffer`
     * later returns this reader's byte buffer to the shared pool.
     */
    constructor(inputStream: InputStream) : this(null, 4) {
        this.payload = StreamCharReader(inputStream, TextCharsets.defaultCharset)
    }

    fun handleEvent(dVar: EventRelay) {
    }

    override fun onReset() {
    }

    /**
     * Returns the second argument and ignores the first.
     */
    override fun resolveDuration(j: Long, j2: Long): Long = j2

    /**
     * These segment-index overrides ignore their arguments and report fixed values: start time and
     * offset 0, sample index 1, total duration 1, and the same constant default duration on every
     * call.
     */
    override fun getStartPositionUs(j: Long, j2: Long): Long {
        return 0L
    }

    override fun getDefaultDurationUs(j: Long, j2: Long): Long {
        return -9223372036854775807L
    }

    override fun getOffsetUs(j: Long, j2: Long): Long {
        return 0L
    }

    override fun getSampleIndex(j: Long): Long = 1L

    /**
     * Runs under this holder's monitor because the deque is not thread-safe. Clearing `rawData`
     * and `header` first means a pooled parser keeps no reference to the last image data it
     * parsed.
     */
    @Synchronized
    fun recycle(holder: HeaderParser) {
        holder.rawData = null
        holder.header = null
        (this.payload as ArrayDeque<HeaderParser>).offer(holder)
    }

    /**
     * Kind 8 builds the event schema helper from the provided `Context`, and kind 18 derives app
     * info from the held instance. Any other kind expects a `ValueProvider` and wraps its result
     * in a new `SessionRecorder` on every call.
     */
    override fun get(): Any? {
        when (this.kind) {
            8 -> {
                val get = (this.payload as InstanceProvider).get() as Context
                return EventSchemaHelper(get, "com.google.android.datatransport.events", EventSchemaHelper.schemaVersion);
            }

            18 -> {
                return SessionEventsFactory.appInfo((this.payload as InstanceHolder).instance as AppInstance)
            }

            else -> {
                return SessionRecorder((this.payload as ValueProvider).get() as SessionSource)
            }
        }
    }

    /**
     * Ignores `index` and returns the same held spec for every position.
     */
    override fun get(index: Int): FloatSpec {
        return this.payload as FloatSpec
    }

    /**
     * The node must be attached; an unattached node is reported through `Checks.fail` before the
     * removal is tried. Returns whatever the depth-ordered set reports for the removal.
     */
    fun removeNode(j: TreeNode): Boolean {
        if (!j.isAttached()) {
            Checks.fail("DepthSortedSet.remove called on an unattached node")
        }
        return (this.payload as NodeSet).remove(j)
    }

    /**
     * Resumes every waiting request normally, in vector order, and then empties the vector.
     * Requests that are added while this loop runs are not resumed.
     */
    fun cancelAll() {
        val vector = this.payload as ObjectVector<PendingRequest>
        for (i in 0..vector.size - 1) {
            (vector.content[i] as PendingRequest).continuation.resume(Unit)
        }
        vector.clear()
    }

    override fun getTimeUs(j: Long): Long {
        return 0L
    }

    override fun getFirstSampleUs(): Long {
        return 0L
    }

    /**
     * Returns the held location whatever time is asked for, so every seek maps to the same place.
     */
    override fun getSeekMap(j: Long): RangedLocation {
        return this.payload as RangedLocation
    }

    override fun isSeekable(): Boolean {
        return true
    }

    override fun getTotalDurationUs(j: Long, j2: Long): Long {
        return 1L
    }

    /**
     * Starts the decay from value 0 at the given velocity, aiming at the offset's size with the
     * velocity's sign. For example, offset -30 with velocity 500 gives a target of 30, and a
     * velocity of 0 gives a target of 0.
     */
    override suspend fun animateApproach(
        scope: ScrollingScope,
        offset: Float,
        velocity: Float,
        onStep: (Float) -> Unit
    ): AnimationOutcome {
        val state = AnimationStates.create(28, 0.0f, velocity)
        val abs = Math.abs(offset)
        return DecayAnimations.animateDecay(scope, Math.signum(velocity) * abs, offset, state, this.payload as DecaySpec, onStep) as AnimationOutcome
    }

    /**
     * Does work only when the insets differ from the last ones seen. The view skips drawing only
     * if there is no top system inset and no background. Each child that fits system windows and
     * has a behaviour hands the insets to it in turn, until they are consumed. It always requests a
     * new layout after a change and returns the insets as the behaviours leave them.
     */
    override fun onApplyWindowInsets(view: View, o: WindowInsetsData): WindowInsetsData {
        val a: InsetsImpl = o.impl
        var insets = o
        val coordinatorLayout = this.payload as CoordinatorLayout
        if (coordinatorLayout.mLastInsets != o) {
            coordinatorLayout.mLastInsets = o
            var z = true
            val z2 = o.systemTop() > 0
            coordinatorLayout.mDrawStatusBarBackground = z2
            if (z2 || coordinatorLayout.getBackground() !== null) {
                z = false
            }
            coordinatorLayout.setWillNotDraw(z)
            if (!a.isConsumed()) {
                val childCount: Int = coordinatorLayout.getChildCount()
                for (i in 0 until childCount) {
                    val childAt: View = coordinatorLayout.getChildAt(i)
                    val behavior = (childAt.getLayoutParams() as ChildLayoutParams).behavior
                    if (childAt.getFitsSystemWindows() && behavior != null) {
                        insets = behavior.onApplyWindowInsets(coordinatorLayout, childAt, insets)
                        if (insets.impl.isConsumed()) {
                            break
                        }
                    }
                }
            }
            coordinatorLayout.requestLayout()
        }
        return insets
    }

    /**
     * Hands the window manager's default display to the listener on the calling thread.
     */
    override fun provideDisplay(i: DefaultDisplayListener) {
        i.onDisplay(((this.payload) as WindowManager).getDefaultDisplay())
    }

    /**
     * This method, `onFailure` and `onCanceled` all count down the same one-count latch. Whichever
     * way the task ends, the first result releases anyone waiting on it.
     */
    override fun onSuccess(p0: Any?) {
        (this.payload as CountDownLatch).countDown()
    }

    /**
     * Any index at or past the length gives `KeyRef.EMPTY`. Otherwise the element's slot starts at
     * offset + i * width. For example, offset 100, width 4 and i = 2 read the slot at 108, and
     * that slot is resolved through one level of indirection.
     */
    fun getSlice(i: Int): KeyRef {
        val hVar: TypedVectorView = (this.payload as TypedVectorView)
        return if (i >= hVar.length) {
            KeyRef.EMPTY
        } else {
            KeyRef(
                hVar.buffer,
                Indirection.resolve(hVar.buffer, hVar.offset + (i * hVar.width), hVar.width),
                1
            )
        }
    }

    open fun getSource(): SessionError {
        return this.payload as SessionError
    }

    /**
     * Uses the same attachment rule as `removeNode`, so only attached nodes go into the
     * depth-ordered set.
     */
    fun addNode(j: TreeNode) {
        if (!j.isAttached()) {
            Checks.fail("DepthSortedSet.add called on an unattached node")
        }
        (this.payload as NodeSet).add(j)
    }

    fun onEventRecorded(d: EventRelay) {

    }

    /**
     * Each call wraps the source's current values in a new snapshot with its own fresh state, so
     * snapshots never share state.
     */
    fun createSnapshot(): Snapshot {
        val g = (this.payload as SnapshotSource).values()
        val state = SnapshotState()
        val snapshot = Snapshot(g)
        snapshot.state = state
        return snapshot
    }

    /**
     * Kind 13 prints the typed vector as a bracketed list separated by commas: three elements
     * print as "[a, b, c]" and an empty vector prints as "[]". Kind 25 uses the node set's own
     * text, and every other kind falls back to the default.
     */
    override fun toString(): String {
        when (this.kind) {
            13 -> {
                val vector = this.payload as TypedVectorView
                val length = vector.length
                val builder = StringBuilder()
                builder.append('[')
                for (i in 0 until length) {
                    vector.elementAt(i).appendTo(builder)
                    if (i != length - 1) {
                        builder.append(", ")
                    }
                }
                return builder.append("]").toString()
            }

            25 -> return (this.payload as NodeSet).toString()

            else -> return super.toString()
        }
    }

    override fun onFailure(p0: Exception) {
        (this.payload as CountDownLatch).countDown()
    }

    override fun onCanceled() {
        (this.payload as CountDownLatch).countDown()
    }

    /**
     * Copies the continuations out before cancelling any of them, because the final check expects
     * cancelling to have removed each request from the vector. If any request is still there
     * afterwards, the method throws `IllegalStateException`.
     */
    fun cancelPending(e: CancellationException) {
        val vector = this.payload as ObjectVector<PendingRequest>
        val size = vector.size
        val t = arrayOfNulls<PendingContinuation>(size)

        for (i in 0 until size) {
            val request = vector.content[i] as PendingRequest
            t[i] = request.continuation
        }

        for (i in 0 until size) {
            (t[i] as PendingContinuation).cancel(e)
        }

        if (vector.size != 0) {
            throw IllegalStateException("uncancelled requests present")
        }
    }

    fun writeByte2(b: Byte) {
        (this.payload as Parcel).writeByte(b)
    }

    fun writeFloat2(f: Float) {
        (this.payload as Parcel).writeFloat(f)
    }

    /**
     * Writes one type byte: 0 for a zero raw type, and 1 or 2 for the two nonzero types it checks.
     * A float value follows only when the raw type is nonzero, so a reader must read the byte
     * first to know whether a float comes next.
     */
    fun writeTimestamp(j: Long) {
        val b = TextUnits.rawType(j)
        var unboxB = 0
        if (!UnitTypes.equal(b, 0L)) {
            if (UnitTypes.equal(b, 4294967296L)) {
                unboxB = 1
            } else if (UnitTypes.equal(b, 8589934592L)) {
                unboxB = 2
            }
        }
        writeByte2(unboxB.toByte())
        if (!UnitTypes.equal(TextUnits.rawType(j), 0L)) {
            writeFloat2(TextUnits.rawValue(j))
        }
    }

    // Low six bits of 16 or more (unsigned) are written one lower.
    fun writeLongAligned(j: Long) {
        // For example, 83 has low bits 19 and is written as 82, while 79 has low bits 15 and is
        // written unchanged. Low bits of 16 to 63 become 15 to 62, so the change never reaches the
        // upper bits.
        var j = j
        val j2 = j and 63
        if ((j2 xor Long.MIN_VALUE) >= -9223372036854775792L) {
            j = j and -64
            j = j or (j2 - 1)
        }
        (this.payload as Parcel).writeLong(j)
    }

    fun getSessionId(): UUID = MediaConstants.nilUuid

    fun getVersion(): Int {
        return 1
    }

    /**
     * Kind 20 reports through the codec renderer's dispatcher, and every other kind through the
     * audio-track renderer's dispatcher. Either way the error is always logged. It is passed to
     * listeners only when the dispatcher has a handler, and the task runs later on that handler's
     * thread.
     */
    fun onAudioSinkError(e: Exception) {
        when (this.kind) {
            20 -> {
                MediaLog.error("MediaCodecAudioRenderer", "Audio sink error", e)
                val dispatcher = (this.payload as CodecAudioRenderer).eventDispatcher
                val handler = dispatcher.handler as Handler?
                if (handler != null) {
                    handler.post(ListenerTask(dispatcher, e, 6))
                }
            }

            else -> {
                PlayerLog.error("MediaCodecAudioRenderer", "Audio sink error", e)
                val dispatcher = (this.payload as AudioTrackRenderer).eventDispatcher
                val handler = dispatcher.handler as Handler?
                if (handler != null) {
                    handler.post(ErrorTask(dispatcher, e, 8))
                }
            }
        }
    }

    // Hands the reader's byte buffer back to the shared pool while the pool has room.
    fun releaseBuffer() {
        val reader = this.payload as StreamCharReader
        val pool = BytePools.shared
        val array = reader.byteBuffer.array()
        // The pool lock covers both the byte total and the list of arrays, so other threads see
        // them change together.
        synchronized(pool) {
            val total = pool.bytesTotal
            if (array.size + total < PoolLimits.maxBytes) {
                pool.bytesTotal = total + array.size / 2
                pool.arrays.addLast(array)
            }
        }
    }

    companion object {
        @JvmStatic
        fun trackEvent(
            configuration: AdExtension.EventConfiguration?,
            action: Int,
            billable: Boolean,
            startTime: Long,
            finishTime: Long,
            adsType: AdsType?,
            network: String?,
            price: Double?,
            customParams: Struct?,
            error: SdkError?
        ): Boolean {
            // Returns true only when the configuration exists, lists this action and has a
            // non-empty URL, and the request is sent without throwing. Any `Throwable` is logged
            // and turns into false.
            try {
                if (configuration != null && configuration.actionsList.contains(action)) {
                    val url = configuration.url
                    if (url != null && url.length != 0) {
                        if (error == null) {
                            Logger.log(ActionMessage(action, 4))
                        } else {
                            Logger.log(ActionErrorMessage(action, error, 0))
                        }
                        val builder = SDKEvent.newBuilder().setAction(action).setBillable(billable)
                            .setContext(configuration.context).setStartTime(TimeConversions.toTimestamp(startTime))
                            .setFinishTime(TimeConversions.toTimestamp(finishTime))
                        // Optional fields are set only when present. An empty network name counts
                        // as absent, and names are normalized before they are stored.
                        if (adsType != null) {
                            builder.setAdType(TextConversions.normalize(adsType.name))
                        }
                        if (network != null && network.length != 0) {
                            builder.setNetwork(TextConversions.normalize(network))
                        }
                        if (price != null) {
                            builder.setPrice(price)
                        }
                        if (customParams != null) {
                            builder.setCustomParams(customParams)
                        }
                        // The error becomes a code and description pair. Its reason is added as a
                        // second pair only when the error has one.
                        if (error != null) {
                            val errorBuilder = io.bidmachine.protobuf.sdk.Error.newBuilder()
                            val data = io.bidmachine.protobuf.sdk.Error.Data.newBuilder()
                                .setCode(error.code).setDescription(error.message).build()
                            val withError = errorBuilder.setError(data)
                            val reason = error.reason
                            if (reason != null) {
                                val reasonData = io.bidmachine.protobuf.sdk.Error.Data.newBuilder()
                                    .setCode(reason.code).setDescription(reason.message).build()
                                withError.setReason(reasonData)
                            }
                            builder.setError(withError)
                        }
                        ApiRequest.Builder<Any, Any>().url(url).setMethod(RequestMethod.Post)
                            .setDataBinder(ApiRequest.ApiEventDataBinder()).setRequestData(builder.build())
                            .request()
                        return true
                    }
                }
            } catch (e: Throwable) {
                Logger.logError(e)
            }
            return false
        }
    }

}

/*
 * Bundles many unrelated roles into one class: each constructor sets an integer kind and fills two
 * untyped slots, primary and secondary, and each method casts those slots to the types its kind
 * expects. Kind 18 wraps a MediaCodec as a codec adapter, kind 11 checks signed billing responses
 * and builds request cache keys, kind 3 opens writes that keep a backup copy, kinds 20 and 26 read
 * transport stream program association tables, and kinds 27 and 28 forward mediation ad load
 * results. Only get, onFailure, onSuccess and toString branch on kind, so any other method called
 * on an instance of the wrong kind fails at its first cast. A companion function walks a layout
 * tree recursively to deliver pending dispatches.
 */
package app.codec

import android.content.Context
import android.media.LoudnessCodecController
import android.media.MediaCodec
import android.media.MediaFormat
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.RemoteException
import android.util.Base64
import android.util.Log
import android.view.Surface
import android.view.WindowInsetsAnimation
import androidx.recyclerview.widget.y0_2
import androidx.work.impl.WorkDatabase_Impl
import audio.LoudnessControllerHelper
import billing.BillingErrorCode
import app.purchases2.LogLevel
import billing.VerificationResult
import bits.BitReader
import buffers.SizedBuffer
import callbacks.ResultListener
import channels.EventSink
import channels.EventSinkAdapter
import channels.StreamHandler
import charsets.CharsetConstants
import collections.ArrayOps
import collections.CollectionOps
import collections.IterableOps
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.mediation.MediationAdLoadCallback
import com.google.android.gms.ads.mediation.NativeAdMapper
import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper
import com.google.android.gms.internal.ads.A2_2
import com.google.android.gms.internal.ads.B6_2
import com.google.android.gms.internal.ads.S3_2
import com.google.android.gms.internal.ads.d8
import com.google.android.gms.internal.ads.e8_2
import com.google.android.gms.internal.ads.zzagk
import com.google.android.gms.internal.ads.zzarh
import com.google.android.gms.internal.ads.zzari
import com.google.android.gms.internal.ads.zzarr
import com.google.android.gms.internal.ads.zzarv
import com.google.android.gms.internal.ads.zzbwa
import com.google.android.gms.internal.ads.zzbwl
import com.google.android.gms.internal.ads.zzbwv
import com.google.android.gms.internal.ads.zzbwz
import com.google.android.gms.internal.ads.zzbxn
import com.google.android.gms.internal.ads.zzbyg
import com.google.android.gms.internal.ads.zzcpa
import com.google.android.gms.internal.ads.zzet
import com.google.android.gms.internal.ads.zzeu
import com.google.android.gms.internal.ads.zzfix
import com.google.android.gms.internal.ads.zzfj
import com.google.android.gms.internal.ads.zzfki
import com.google.android.gms.internal.ads.zzfkr
import com.google.android.gms.internal.ads.zzfku
import com.google.android.gms.internal.ads.zzfkv
import com.google.android.gms.internal.ads.zzfkx
import com.google.android.gms.internal.ads.zzflb
import com.google.android.gms.internal.ads.zzinv
import com.google.android.gms.internal.ads.zzinx
import com.google.android.gms.internal.measurement.zzo
import com.google.common.util.concurrent.ListenableFuture
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.V_2
import com.revenuecat.purchases.PurchasesError
import compat.MediaAssert
import compat.Platform
import concurrent.CancelledFuture
import concurrent.FutureCallable
import concurrent.RunState
import concurrent.RunTrigger
import crashlytics.FileStore
import crypto.CryptoDescriptor
import datasource.LoadInputStream
import decoder.DecoderCounters
import duration.DurationUnit
import duration.Durations
import endpoints.Endpoint
import endpoints.FixedEndpoints
import endpoints.SignedFetchEndpoint
import endpoints.SignedLookupEndpoint
import endpoints.SignedPostEndpoint
import endpoints.SignedQueryEndpoint
import endpoints.SignedSubmitEndpoint
import endpoints.SignedSyncEndpoint
import endpoints.UnsignedFetchEndpoint
import endpoints.UnsignedLookupEndpoint
import endpoints.UnsignedPostEndpoint
import endpoints.UnsignedQueryEndpoint
import endpoints.UnsignedSubmitEndpoint
import errors.UnmatchedBranchError
import extractor.DiscardingTrackSink
import extractor.TrackSink
import format.FormatUtils
import inject.InstanceFactory
import inject.InstanceProvider
import insets.CompatInsets
import keys.KeyCollector
import lang.KeyValuePair
import lang.LazyValue
import lang.UnitValue
import layout.DelegatingNode
import layout.DispatchNode
import layout.LayoutNode
import layout.LayoutState
import layout.NodeUtils
import listing.KeyListSource
import logging.LogConfig
import logging.LogHandler
import logging.SdkConfiguration
import manifest.FilterableManifest
import mediacodec.CodecAdapter
import mediacodec.FrameRenderedForwarder
import mediautil.AtomicOutputStream
import mediautil.ByteReader
import mediautil.MediaLog
import mediautil.TimestampAdjuster
import modifier.ModifierNode
import outcome.Failure
import outcome.Outcome
import outcome.Success
import output.ExtractorOutputSink
import paging.PagedKeyState
import parsing.ManifestParser
import pipeline.Stage
import pipeline.StagePair
import services.ContextBoundService
import services.ServiceDependency
import signing.FieldNameTransform
import signing.InvalidSignatureSizeException
import signing.KeyVerifier
import signing.SigningDisabled
import signing.SigningEnabled
import signing.SigningMode
import signing.ValueHolder
import source.SampleBuffer
import support.Strings
import tables.PmtHandler
import tasks.DispatchRunnable
import tracks.TrackIdGenerator
import ts.SectionPayloadHandler
import ts.TableSectionReader
import ts.TsDemuxer
import vectors.ObjectVector
import video.FrameRenderedCallback
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.security.GeneralSecurityException
import java.security.MessageDigest
import java.util.Date
import java.util.HashSet

/**
 * Holds two values whose meaning depends on [kind]; each kind serves a different
 * callback, adapter or parser role.
 */
class MultiRoleHolder : ResultListener<Any?>, FutureCallable<Any?>, InstanceFactory<Any>, zzo, CodecAdapter,
    ManifestParser<Any>, SectionPayloadHandler, KeyListSource, StreamHandler, zzarh,
    MediationAdLoadCallback<Any?, Any?>, zzfkx {
    /**
     * Fixed at construction and never changed; it selects what primary and secondary hold and
     * which methods may be called.
     */
    val kind: Int
    /**
     * Main slot; its type depends on kind, for example a MediaCodec for kind 18, a SigningMode for
     * kind 11 and the base File for kind 3.
     */
    var primary: Any? = null
    /**
     * Companion slot; for kind 11 it holds the API key string and for kind 3 the backup File.
     * onCancel sets it to null and onListen replaces it with the event sink.
     */
    var secondary: Any? = null

    constructor(kind: Int, primary: Any?, secondary: Any?) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * Takes secondary before primary, the reverse of the three-argument constructor, so callers
     * must pass the arguments in this order.
     */
    constructor(secondary: Any?, primary: Any?, flag: Boolean, kind: Int) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * Kind 26 mirrors the kind-20 constructor: the output goes in secondary and a holder built
     * over a 4-byte array goes in primary, which r reuses for every entry.
     */
    constructor(output: zzarr) {
        kind = 26
        secondary = output
        primary = zzet(ByteArray(4), 4)
    }

    /**
     * Kind 28 keeps callback in primary and bridge in secondary, which matches the casts in the
     * non-27 branches of onFailure and onSuccess.
     */
    constructor(loader: zzbyg, callback: zzbxn, bridge: zzbwa) {
        kind = 28
        primary = callback
        secondary = bridge
    }

    /**
     * Kind 29 builds two provider chains that share contextInstance, cachedFirst, cachedDefault
     * and cachedRequest, so both slots reuse the same request and default objects rather than each
     * making its own.
     */
    constructor(component: S3_2, context: Context, identifier: String) {
        kind = 29
        val contextInstance = zzinx.a(context)
        val firstProvider: zzinv = component.N0
        val secondProvider: zzinv = component.O0
        val combined = zzfix(firstProvider, secondProvider, contextInstance)
        val cachedFirst = zzinv.a(zzfki(firstProvider))
        val cachedDefault = zzinv.a(d8.a)
        val dependency: zzinv = component.d
        val loader: zzinx = component.L
        val factoryMarker = e8_2.a
        val cachedRequest = zzinv.a(zzfkr(contextInstance, dependency, loader, combined, cachedFirst, cachedDefault))
        // The primary chain depends only on the shared request and the two cached providers.
        primary = zzinv.a(zzflb(cachedRequest, cachedFirst, cachedDefault))
        val identifierInstance = zzinx.b(identifier)
        val client: zzcpa = component.j
        val sixthProvider: zzinv = component.M
        val seventhProvider: zzinv = component.o
        // The secondary chain adds the identifier, the client and two more component providers;
        // getCachedValue reads its value through zzb.
        secondary = zzinv.a(
            zzfkv(
                identifierInstance,
                cachedRequest,
                contextInstance,
                cachedFirst,
                cachedDefault,
                client,
                sixthProvider,
                seventhProvider
            )
        )
    }

    /**
     * Kind 11 keeps the signing mode, which decides whether verification runs, and the API key,
     * which is mixed into every signed payload that verifyResponse checks.
     */
    constructor(mode: SigningMode, configuration: SdkConfiguration, apiKey: String) {
        kind = 11
        primary = mode
        secondary = apiKey
    }

    constructor(database: WorkDatabase_Impl) {
        kind = 0
        primary = database
        secondary = DatabaseAdapter(database, 3)
    }

    /**
     * The backup path appends ".bak" to the full path, so "/data/cfg.json" is paired with
     * "/data/cfg.json.bak".
     */
    constructor(file: File) {
        kind = 3
        primary = file
        secondary = File(file.path + ".bak")
    }

    /**
     * Only kind 15 gets special handling; any other kind stores the context in primary and leaves
     * secondary null.
     */
    constructor(context: Context, kind: Int) {
        this.kind = kind
        when (kind) {
            15 -> {
                // Mode 0 is Context.MODE_PRIVATE, so the preferences file is readable only by this
                // app.
                primary = context.getSharedPreferences("odt_storage", 0)
                secondary = StoredValueCodec(7)
            }
            else -> primary = context
        }
    }

    /**
     * Kind 18 adapter; release must be called later so that the registration made here is undone.
     */
    constructor(codec: MediaCodec, loudnessHelper: LoudnessControllerHelper?) {
        kind = 18
        primary = codec
        secondary = loudnessHelper
        // Loudness control needs API 35 or higher, so on older releases, or with no helper, the
        // codec is not registered.
        if (Platform.sdkInt >= 35 && loudnessHelper != null) {
            val controller = loudnessHelper.controller as LoudnessCodecController?
            if (controller == null || controller.addMediaCodec(codec)) {
                // A codec is recorded when there is no controller or when the controller accepts
                // it; the check fails if the same codec is recorded a second time, because
                // HashSet.add then returns false.
                MediaAssert.checkState((loudnessHelper.codecs as HashSet<Any?>).add(codec))
            }
        }
    }

    /**
     * Kinds other than 12, 22 and 25 leave both slots null.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            12 -> primary = ObjectVector(arrayOfNulls<LayoutNode>(16))
            22 -> {
                primary = SizedBuffer(28)
                secondary = y0_2(16)
            }
            25 -> primary = ArrayList<Any?>()
            else -> {}
        }
    }

    constructor(cryptoInfo: MediaCodec.CryptoInfo) {
        kind = 4
        primary = cryptoInfo
        // A pattern of 0 encrypted and 0 skipped blocks is the default until a caller changes it.
        secondary = MediaCodec.CryptoInfo.Pattern(0, 0)
    }

    constructor(bounds: WindowInsetsAnimation.Bounds) {
        kind = 16
        // Both bounds are converted once here; toString for kind 16 prints these converted values.
        primary = CompatInsets.from(bounds.lowerBound)
        secondary = CompatInsets.from(bounds.upperBound)
    }

    constructor(demuxer: TsDemuxer) {
        kind = 20
        secondary = demuxer
        // consume copies each 4-byte table entry into this reader's array and reads it bit by bit,
        // so the array must be exactly one entry long.
        primary = BitReader(ByteArray(4), 4, 1, '\u0000')
    }

    // kind=11
    fun isEndpointAllowed(endpoint: Endpoint): Boolean {
        // The result is true only for the listed signed endpoints. Unsigned ones give false, and
        // any endpoint in neither list throws instead of defaulting.
        val endpointSupportsDynamicETagEndpoints = when (endpoint) {
            is SignedQueryEndpoint, FixedEndpoints.signedFetch, FixedEndpoints.signedRefresh,
            is SignedPostEndpoint, FixedEndpoints.signedSnapshot, FixedEndpoints.signedStatus,
            is SignedLookupEndpoint, is SignedFetchEndpoint, is SignedSubmitEndpoint, is SignedSyncEndpoint -> {
                true
            }

            is UnsignedQueryEndpoint, is UnsignedPostEndpoint, FixedEndpoints.unsignedReport,
            FixedEndpoints.unsignedUpload, is UnsignedLookupEndpoint, FixedEndpoints.unsignedPing -> {
                false
            }

            is UnsignedFetchEndpoint -> false
            is UnsignedSubmitEndpoint -> false
            else -> throw UnmatchedBranchError(0)
        }
        // An endpoint outside the signed group is never allowed, whatever the signing mode.
        if (!endpointSupportsDynamicETagEndpoints) return false

        // For a signed endpoint, the signing mode decides: SigningDisabled gives false and any
        // SigningEnabled gives true.
        return when (primary as SigningMode) {
            SigningDisabled.INSTANCE -> false
            is SigningEnabled -> true
            else -> throw UnmatchedBranchError(0)
        }
    }

    // kind=3
    @Throws(IOException::class)
    fun openAtomicWrite(): AtomicOutputStream {
        // Keeps the last complete copy in the backup file until a write finishes, so an
        // interrupted write can be recovered from it.
        val backupFile: File = secondary as File
        val baseFile: File = primary as File

        // With no base file there is nothing to preserve, and the stream is opened directly.
        if (baseFile.exists()) {
            if (!backupFile.exists()) {
                // A failed rename is only logged; the write still goes ahead, so no backup exists
                // in that case.
                if (!baseFile.renameTo(backupFile)) {
                    MediaLog.warn("AtomicFile", "Couldn't rename file $baseFile to backup file $backupFile")
                }
            } else {
                // An existing backup is treated as the last good copy, so the base file, which may
                // be half-written, is deleted rather than used to overwrite it.
                baseFile.delete()
            }
        }

        // A FileNotFoundException usually means the parent directory is missing, so it is created
        // and the open is tried once more.
        try {
            return AtomicOutputStream(baseFile, 0)
        } catch (e: FileNotFoundException) {
            val parent: File? = baseFile.getParentFile()
            // With no parent, or when mkdirs returns false, the first failure is wrapped in an
            // IOException and rethrown.
            if (parent == null || !parent.mkdirs()) {
                throw IOException(Strings.withPrefix(baseFile, "Couldn't create "), e)
            }

            try {
                return AtomicOutputStream(baseFile, 0)
            } catch (e2: FileNotFoundException) {
                // A second failure after the directories were created is not retried again.
                throw IOException(Strings.withPrefix(baseFile, "Couldn't create "), e2)
            }
        }
    }

    /**
     * primary is an IntArray of track types that runs parallel to the SampleBuffer array in
     * secondary, so a type at index i maps to the buffer at the same index.
     */
    fun findTrackOutput(trackType: Int): TrackSink {
        for (i in (this.primary as IntArray).indices) {
            // The first matching index wins if a type appears more than once.
            if (trackType == (this.primary as IntArray)[i]) {
                return (this.secondary as Array<SampleBuffer>)[i]
            }
        }

        MediaAssert.logWarning("BaseMediaChunkOutput", "Unmatched track of type: $trackType")

        // An unknown type gets a sink that drops samples, so extraction goes on without failing.
        return DiscardingTrackSink()
    }

    // kind=11
    // Checks the intermediate key against the root verifier, then the response signature against the intermediate key.
    fun verifyResponse(
        urlPath: String,
        signature: String?,
        nonceBase64: String?,
        body: ByteArray?,
        requestTime: String?,
        eTag: String?,
        postParamsHash: String?
    ): VerificationResult {
        // With no verifier holder, or with a holder whose lazy value is null (the check below),
        // the response is reported as NOT_REQUESTED, not as failed.
        val holder = (this.primary as SigningMode).verifierHolder() ?: return VerificationResult.NOT_REQUESTED
        val lazyVerifier = holder.value as LazyValue<*>
        if (lazyVerifier.value != null) {
            if (signature == null) {
                LogHandler.current.error(
                    "[Purchases] - ERROR",
                    String.format("Verification: Request to '%s' requires a signature but none provided.", urlPath),
                    null
                )
                return VerificationResult.FAILED
            }
            if (requestTime == null) {
                LogHandler.current.error(
                    "[Purchases] - ERROR",
                    String.format("Verification: Request to '%s' requires a request time but none provided.", urlPath),
                    null
                )
                return VerificationResult.FAILED
            }
            // At least one of body and eTag must be present, since one of them ends the signed
            // message.
            if (body == null && eTag == null) {
                LogHandler.current.error(
                    "[Purchases] - ERROR",
                    String.format("Verification: Request to '%s' requires a body or etag but none provided.", urlPath),
                    null
                )
                return VerificationResult.FAILED
            }
            // A signature of the wrong size fails verification with a logged reason instead of
            // throwing.
            val parsed = try {
                SigningMode.parseSignature(signature)
            } catch (e: InvalidSignatureSizeException) {
                LogHandler.current.error(
                    "[Purchases] - ERROR",
                    String.format(
                        "Verification: Request to '%s' has signature with wrong size. '%s'",
                        urlPath,
                        e.message
                    ),
                    null
                )
                return VerificationResult.FAILED
            }
            val intermediateKey = parsed.intermediateKey
            val keyExpiration = parsed.intermediateKeyExpiration
            val rootVerifier = lazyVerifier.value as KeyVerifier?
            val outcome: Outcome = if (rootVerifier == null) {
                Failure(PurchasesError("Signature verifier unavailable.", BillingErrorCode.SignatureVerificationError))
            } else run verify@{
                // The root key signs the expiration bytes followed by the intermediate key bytes,
                // in that order.
                val signedKey = ArrayOps.concat(keyExpiration, intermediateKey)
                try {
                    rootVerifier.delegate.verify(parsed.intermediateKeySignature, signedKey)
                } catch (e: GeneralSecurityException) {
                    return@verify Failure(
                        PurchasesError("Error verifying intermediate key.", BillingErrorCode.SignatureVerificationError)
                    )
                }
                // The expiration is four bytes read as a little-endian Int and tagged as days
                // before it is turned into milliseconds; for example bytes 10 27 00 00 read as
                // 0x2710, which is 10000 days.
                val durationCompanion = Durations.companion
                val expiresAtMillis = Durations.toMillis(
                    V_2.z0(
                        ByteBuffer.wrap(keyExpiration).order(ByteOrder.LITTLE_ENDIAN).int,
                        DurationUnit.DAYS
                    )
                )
                val expiresAt = Date(expiresAtMillis)
                // A key whose expiry is earlier than the current device time is rejected even when
                // its signature is valid.
                if (expiresAt.before(Date())) {
                    Failure(
                        PurchasesError("Intermediate key expired at $expiresAt", BillingErrorCode.SignatureVerificationError)
                    )
                } else {
                    Success(KeyVerifier(intermediateKey))
                }
            }
            // Every reason for an intermediate-key failure ends here: no verifier, a bad signature
            // or an expired key.
            if (outcome is Failure) {
                LogHandler.current.error(
                    "[Purchases] - ERROR",
                    String.format(
                        "Verification: Request to '%s' provided an intermediate key that did not verify correctly. Reason %s",
                        urlPath,
                        (outcome.value as PurchasesError).c
                    ),
                    null
                )
                return VerificationResult.FAILED
            }
            if (outcome !is Success) {
                throw UnmatchedBranchError(0)
            }
            // The verified intermediate key checks the payload signature; the root key is not used
            // on the payload.
            val intermediateVerifier = outcome.value as KeyVerifier
            val salt = parsed.salt
            val apiKey = secondary as String
            val payloadSignature = parsed.payloadSignature
            val charset = CharsetConstants.UTF8
            val apiKeyBytes = apiKey.toByteArray(charset)
            // The signed message is built in this fixed order: salt, API key, nonce, URL path,
            // post-params hash, request time, eTag and body. Any change in order or content breaks
            // verification.
            val saltAndKey = ArrayOps.concat(salt, apiKeyBytes)
            // The nonce arrives Base64-encoded and is decoded here; decode flag 0 is
            // Base64.DEFAULT.
            val nonce: ByteArray? = if (nonceBase64 != null) {
                Base64.decode(nonceBase64, 0)
            } else {
                null
            }
            // Missing optional parts add zero bytes, so a missing nonce, hash, eTag or body leaves
            // the rest of the message unchanged.
            val withNonce = ArrayOps.concat(saltAndKey, nonce ?: ByteArray(0))
            val withPath = ArrayOps.concat(withNonce, urlPath.toByteArray(charset))
            val hashBytes = if (postParamsHash != null) {
                postParamsHash.toByteArray(charset)
            } else {
                ByteArray(0)
            }
            val withHash = ArrayOps.concat(withPath, hashBytes)
            val withTime = ArrayOps.concat(withHash, requestTime.toByteArray(charset))
            val eTagBytes = if (eTag != null) {
                eTag.toByteArray(charset)
            } else {
                ByteArray(0)
            }
            val message = ArrayOps.concat(ArrayOps.concat(withTime, eTagBytes), body ?: ByteArray(0))
            try {
                intermediateVerifier.delegate.verify(payloadSignature, message)
            } catch (e: GeneralSecurityException) {
                LogHandler.current.error(
                    "[Purchases] - ERROR",
                    String.format("Verification: Request to '%s' failed verification.", urlPath),
                    null
                )
                return VerificationResult.FAILED
            }
            val level = LogLevel.VERBOSE
            val logger = LogHandler.current
            // The success message is logged only when the configured level is VERBOSE or more
            // detailed.
            if (LogConfig.level.compareTo(level) <= 0) {
                logger.log(
                    com.moloco.sdk.internal.E_2.p(level, StringBuilder("[Purchases] - ")),
                    String.format("Verification: Request to '%s' verified successfully.", urlPath)
                )
            }
            return VerificationResult.VERIFIED
        }
        // Reached only when the holder's lazy verifier value is null.
        return VerificationResult.NOT_REQUESTED
    }

    // kind=29
    fun getCachedValue(): zzfku {
        // Returns whatever the secondary provider chain built in the kind-29 constructor yields.
        return (secondary as zzinv).zzb() as zzfku
    }

    // kind=18
    override fun setParameters(parameters: Bundle) {
        (primary as MediaCodec).setParameters(parameters)
    }

    // kind=18
    override fun queueInputBuffer(index: Int, size: Int, flags: Int, presentationTimeUs: Long) {
        (primary as MediaCodec).queueInputBuffer(index, 0, size, presentationTimeUs, flags)
    }

    // kind=18
    override fun renderOutputBuffer(index: Int, timestampNs: Long) {
        (primary as MediaCodec).releaseOutputBuffer(index, timestampNs)
    }

    /**
     * Runs the wrapped callable at most once: the first caller moves the trigger from NOT_RUN to
     * STARTED and gets the delegate's future.
     */
    override fun call(): ListenableFuture<Any?> {
        val trigger = primary as RunTrigger
        val marker = RunTrigger.marker
        if (!trigger.compareAndSet(RunState.NOT_RUN, RunState.STARTED)) {
            // Every later caller, or a caller that finds the trigger already moved, gets a
            // cancelled future and the delegate is not run.
            return CancelledFuture.instance ?: CancelledFuture<Any?>()
        }
        return (secondary as FutureCallable<Any?>).call()
    }

    // kind=20
    override fun consume(data: ByteReader) {
        // Reads an MPEG-TS program association table and registers a PMT reader for each program
        // PID it lists.
        val state = this.secondary as TsDemuxer
        val trackIdToPayloadReaders = state.payloadReaders

        val pesBytes = this.primary as BitReader

        val pmtId = data.readUnsignedByte()
        // Only table id 0 with the section syntax bit (0x80) set is accepted; anything else is
        // ignored.
        if (pmtId != 0 || (data.readUnsignedByte() and 0x80) == 0) {
            return
        }

        // Skips the rest of the section header to reach the first program entry.
        data.skipBytes(6)

        // Each entry is 4 bytes, so 12 remaining bytes give 3 entries; any bytes left over at the
        // end are ignored.
        val entryCount = data.bytesLeft() / 4

        for (i in 0 until entryCount) {
            data.readBytes(pesBytes.data, 0, 4)
            pesBytes.setPosition(0)

            // An entry holds a 16-bit program number, 3 reserved bits and a 13-bit PID.
            val trackId = pesBytes.readBits(16)
            pesBytes.skipBits(3)

            // Program number 0 points to the network PID, which is skipped, not registered.
            if (trackId == 0) {
                pesBytes.skipBits(13)
            } else {
                val pid = pesBytes.readBits(13)
                // A PID that already has a reader keeps it, so a repeated PID neither replaces the
                // reader nor increases the pending count.
                if (trackIdToPayloadReaders.get(pid) == null) {
                    trackIdToPayloadReaders.put(pid, TableSectionReader(PmtHandler(state, pid)))
                    // Counts the new PMTs that are still expected; each registration adds one.
                    state.remainingPmts++
                }
            }
        }

        // Removes the reader for PID 0, which is this table's own reader, so the association table
        // is handled only once.
        trackIdToPayloadReaders.remove(0)
    }

    // kind=18
    override fun dequeueOutputBufferIndex(info: MediaCodec.BufferInfo): Int {
        // A return value of -3 is retried straight away, so callers only see a buffer index or
        // another status code; the zero timeout means the call never blocks.
        var result: Int

        do {
            result = (primary as MediaCodec).dequeueOutputBuffer(info, 0L)
        } while (result == -3)

        return result
    }

    override fun onResult(data: Any?) {
        val response = data as List<*>
        // The response is inserted at index 0 of the shared list, moving the earlier entries back
        // by one, and the same list is then passed on.
        val call = this.primary as ArrayList<Any?>
        call.add(0, response)
        (this.secondary as B6_2).g(call)
    }

    // kind=18
    override fun flush() {
        (primary as MediaCodec).flush()
    }

    // kind=18
    override fun getOutputFormat(): MediaFormat {
        return (primary as MediaCodec).outputFormat
    }

    /**
     * Each call builds a new object from the providers; kind 9 makes a context-bound service and
     * every other kind makes a pair of stages.
     */
    override fun get(): Any {
        when (kind) {
            9 -> {
                val context = (primary as ValueHolder).value as Context
                val dependency = (secondary as InstanceProvider<*>).get() as ServiceDependency
                return ContextBoundService(context, dependency)
            }
            else -> {
                val first = (primary as InstanceProvider<*>).get() as Stage
                val second = (secondary as InstanceProvider<*>).get() as Stage
                return StagePair(first, second)
            }
        }
    }

    // kind=18
    override fun getInputBuffer(index: Int): ByteBuffer? {
        return (primary as MediaCodec).getInputBuffer(index)
    }

    // kind=18
    override fun setOutputSurface(surface: Surface) {
        (primary as MediaCodec).setOutputSurface(surface)
    }

    // kind=18
    override fun dequeueInputBufferIndex(): Int {
        // A zero timeout returns immediately, with -1 (MediaCodec.INFO_TRY_AGAIN_LATER) when no
        // input buffer is free.
        return (primary as MediaCodec).dequeueInputBuffer(0L)
    }

    // kind=18
    override fun getOutputBuffer(index: Int): ByteBuffer? {
        return (primary as MediaCodec).getOutputBuffer(index)
    }

    override fun init(timestampAdjuster: TimestampAdjuster, output: ExtractorOutputSink, idGenerator: TrackIdGenerator) {
        // Intentionally left empty
    }

    // kind=18
    override fun queueSecureInputBuffer(index: Int, cryptoInfo: CryptoDescriptor, presentationTimeUs: Long, flags: Int) {
        // Only the framework CryptoInfo inside the descriptor reaches the codec, and the data
        // offset is always 0.
        val cryptoInfo2 = cryptoInfo.frameworkCryptoInfo
        (primary as MediaCodec).queueSecureInputBuffer(index, 0, cryptoInfo2, presentationTimeUs, flags)
    }

    // kind=18
    override fun releaseOutputBuffer(index: Int) {
        (primary as MediaCodec).releaseOutputBuffer(index, false)
    }

    /**
     * The exception is converted by d_2.Z before it is handed to the secondary object.
     */
    override fun onError(exception: Exception) {
        val failure = com.bumptech.glide.d_2.Z(exception)
        (secondary as B6_2).g(failure)
    }

    override fun onCancel(arguments: Any?) {
        // Dropping the sink reference means later events are no longer sent to the old listener.
        this.secondary = null
    }

    /**
     * Kind 27 logs the error and passes it to the callback in three forms; other kinds only
     * forward it. A RemoteException is logged and never rethrown.
     */
    override fun onFailure(adError: AdError) {
        when (kind) {
            27 -> {
                try {
                    val adapterClassName = (this.secondary as zzbwv).b.javaClass.canonicalName
                    val errorCode = adError.code
                    val errorMessage = adError.message
                    val errorDomain = adError.domain
                    // The capacity is the sum of the four values' lengths plus the three literals:
                    // "failed to load mediation ad: ErrorCode = " has 41 characters, ".
                    // ErrorMessage = " 17 and ". ErrorDomain = " 16.
                    val logMessageBuilder = StringBuilder(
                        adapterClassName.toString().length + 41 +
                            errorCode.toString().length + 17 +
                            errorMessage.toString().length + 16 +
                            errorDomain.toString().length
                    )
                    logMessageBuilder
                        .append(adapterClassName)
                        .append("failed to load mediation ad: ErrorCode = ")
                        .append(errorCode)
                        .append(". ErrorMessage = ")
                        .append(errorMessage)
                        .append(". ErrorDomain = ")
                        .append(errorDomain)

                    com.google.android.gms.ads.internal.util.client.zzo.zzd(logMessageBuilder.toString())

                    val mediationAdCallback = this.primary as zzbwa

                    mediationAdCallback.s(adError.zza())
                    mediationAdCallback.s2(adError.code, adError.message)
                    mediationAdCallback.g(adError.code)
                } catch (e: RemoteException) {
                    com.google.android.gms.ads.internal.util.client.zzo.zzg("", e)
                }
            }
            else -> {
                try {
                    (primary as zzbxn).a(adError.zza())
                } catch (e: RemoteException) {
                    com.google.android.gms.ads.internal.util.client.zzo.zzg("", e)
                }
            }
        }
    }

    /**
     * Events queued before anyone listened are sent first and in order, then the queue is cleared,
     * so none is sent twice.
     */
    override fun onListen(arguments: Any?, events: EventSink) {
        val eventQueue = this.primary as ArrayList<*>

        for (queuedEvent in eventQueue) {
            val event = queuedEvent as Map<*, *>
            val eventsSink = events as EventSinkAdapter
            eventsSink.send(event)
        }

        eventQueue.clear()
        // Storing the sink after the replay ties later events to this listener until onCancel
        // clears it.
        this.secondary = events as EventSinkAdapter
    }

    /**
     * Kind 27 stores the unified mapper on the secondary object and always returns a wrapper
     * around the callback, even when notifying it throws.
     */
    override fun onSuccess(adMapper: Any?): Any? {
        when (kind) {
            27 -> {
                val mediationAdCallback = this.primary as zzbwa

                val unifiedMapper = adMapper as UnifiedNativeAdMapper?

                try {
                    (this.secondary as zzbwv).h = unifiedMapper
                    mediationAdCallback.zzj()
                } catch (e: RemoteException) {
                    com.google.android.gms.ads.internal.util.client.zzo.zzg("", e)
                }

                return zzbwl(mediationAdCallback)
            }
            else -> {
                val mediationAdCallback = this.primary as zzbxn
                val nativeMapper = adMapper as NativeAdMapper?
                val result: A2_2?

                if (nativeMapper == null) {
                    com.google.android.gms.ads.internal.util.client.zzo.zzi("Adapter incorrectly returned a null ad. The onFailure() callback should be called if an adapter fails to load an ad.")
                    result = null

                    try {
                        mediationAdCallback.zzf("Adapter returned null.")
                    } catch (e: RemoteException) {
                        com.google.android.gms.ads.internal.util.client.zzo.zzg("", e)
                    }
                } else {
                    try {
                        val mapper = zzbwz(nativeMapper)
                        mediationAdCallback.S1(mapper)
                    } catch (e: RemoteException) {
                        com.google.android.gms.ads.internal.util.client.zzo.zzg("", e)
                    }

                    // The returned wrapper is built over the secondary object whether or not
                    // passing the mapper threw a RemoteException.
                    val loadingBridge = this.secondary as zzbwa
                    result = A2_2(loadingBridge)
                }
                return result
            }
        }
    }

    // kind=18
    override fun detachOutputSurface() {
        (primary as MediaCodec).detachOutputSurface()
    }

    override fun q(timestampAdjuster: zzfj, output: zzagk, idGenerator: zzarv) {
        // Intentionally left empty
    }

    // kind=26
    override fun r(data: zzeu) {
        // Follows the same steps as consume on the kind-26 state, but a new reader here doesn't
        // increase any pending-table count.
        val state = this.secondary as zzarr

        if (data.K() != 0 || (data.K() and 0x80) == 0) {
            return
        }

        data.G(6)

        // As in consume, the remaining length is split into 4-byte entries and any bytes left over
        // are ignored.
        val entryCount = data.B() / 4

        for (i in 0 until entryCount) {
            data.H(0, 4, (this.primary as zzet).a)
            (this.primary as zzet).d(0)

            val trackId = (this.primary as zzet).h(16)
            (this.primary as zzet).f(3)

            if (trackId == 0) {
                (this.primary as zzet).f(13)
            } else {
                val pid = (this.primary as zzet).h(13)
                if (state.g.get(pid) == null) {
                    val payloadReader = zzari(PmtHandler(state, pid))
                    state.g.put(pid, payloadReader)
                }
            }
        }

        // Drops the entry for PID 0 after the loop, as consume does.
        state.g.remove(0)
    }

    // kind=18
    override fun release() {
        val loudnessHelper = secondary as LoudnessControllerHelper?
        val codec = primary as MediaCodec
        try {
            // The codec is stopped before release only on API 30 to 32; on other releases release
            // is called directly.
            if (Platform.sdkInt >= 30 && Platform.sdkInt < 33) {
                codec.stop()
            }
        } finally {
            // The finally block makes sure the loudness registration is undone and the codec is
            // released even if stop throws.
            if (Platform.sdkInt >= 35 && loudnessHelper != null) {
                loudnessHelper.unregisterCodec(codec)
            }
            codec.release()
        }
    }

    // kind=18
    override fun setOnFrameRenderedListener(callback: FrameRenderedCallback, handler: Handler) {
        (primary as MediaCodec).setOnFrameRenderedListener(FrameRenderedForwarder(this, callback, 1), handler)
    }

    // kind=18
    override fun setVideoScalingMode(mode: Int) {
        (primary as MediaCodec).setVideoScalingMode(mode)
    }

    @Throws(IOException::class)
    override fun parse(uri: Uri, input: LoadInputStream): Any {
        // The delegate parses the stream first; the result is then narrowed only when secondary
        // lists items.
        val basicFeatures = (primary as ManifestParser<*>).parse(uri, input) as FilterableManifest
        val smtFeatures = this.secondary as List<*>?
        if (smtFeatures.isNullOrEmpty()) {
            return basicFeatures
        }

        return basicFeatures.copy(smtFeatures)
    }

    override fun toString(): String {
        return when (kind) {
            // Kind 8 reports the wrapped callable's text; kind 16 prints both converted bounds.
            8 -> (secondary as FutureCallable<*>).toString()
            16 -> "Bounds{lower=${primary} upper=${secondary}}"
            else -> super.toString()
        }
    }

    override fun listFor(startIndex: Int?): List<*> {
        // The base list is always requested with a null start index; startIndex is passed only to
        // the key collector.
        val original = (primary as KeyListSource).listFor(null)
        val page = secondary as PagedKeyState
        val firstIndex = page.firstIndex

        // A negative first index means there is nothing to pad, so the base list is returned as it
        // is.
        if (firstIndex < 0) return original

        val paddedKeyList = KeyCollector.collect(
            page,
            startIndex,
            firstIndex,
            page.keyCountFrom(firstIndex, page.layoutInfo)
        ) as Collection<*>

        // The collected keys are appended after the base keys, so the base order is kept.
        return IterableOps.plus(original as Iterable<*>, paddedKeyList)
    }

    fun createMarkerFile() {
        val sessionId = primary as String
        try {
            val parentResolver = secondary as FileStore
            // The marker file is named after the session id inside the store's files directory;
            // createNewFile returns false without throwing when the file already exists.
            File(parentResolver.filesDir as File, sessionId).createNewFile()
        } catch (e: IOException) {
            // An I/O failure is only logged, so a missing marker never stops the caller.
            Log.e(
                "FirebaseCrashlytics",
                "Error creating marker: $sessionId",
                e
            )
        }
    }

    fun postToHandler(callback: DecoderCounters) {
        synchronized(callback) {}
        // With no handler nothing is posted and the callback is dropped without notice.
        val handler = primary as Handler?
        if (handler != null) {
            handler.post(DispatchRunnable(24, this, callback))
        }
    }

    // kind=11
    fun computeCacheKey(endpoint: Endpoint, body: List<*>?): String? {
        // A key is made only for a non-empty body on an allowed endpoint; otherwise the result is
        // null.
        if (body != null && !body.isEmpty() && isEndpointAllowed(endpoint)) {
            val digest = MessageDigest.getInstance("SHA-256")
            val updates = ArrayList<Any?>(CollectionOps.sizeOrDefault(body, 10))
            var index = 0
            for (element in body) {
                val nextIndex = index + 1
                // The index can only become negative if the count overflows Int, and then an
                // exception is thrown.
                if (index < 0) {
                    V_2.y0()
                    throw NullPointerException()
                }
                val param = element as KeyValuePair<*, *>
                if (index > 0) {
                    // A zero byte goes before every value except the first, so the values "ab","c"
                    // and "a","bc" hash differently.
                    digest.update(0.toByte())
                }
                // Only the second part of each pair is hashed, as UTF-8 bytes.
                digest.update((param.second as String).toByteArray(CharsetConstants.UTF8))
                updates.add(UnitValue.INSTANCE)
                index = nextIndex
            }
            // SHA-256 gives 32 bytes; two hex digits per byte give a 64-character string.
            val hashBytes = digest.digest()
            var hex = ""
            for (value in hashBytes) {
                hex = FormatUtils.appendFormatted(
                    arrayOf<Any?>(value),
                    1,
                    "%02x",
                    com.moloco.sdk.internal.E_2.r(hex)
                )
            }

            // The first key part joins the body elements with commas after FieldNameTransform maps
            // each one.
            val elements = IterableOps.join(body, ",", null, null, FieldNameTransform.INSTANCE, 30)

            // The joined elements, the label "sha256" and the hex digest, passed through V_2.f0,
            // are joined with colons.
            return IterableOps.join(
                V_2.f0(arrayOf(elements, "sha256", hex)) as Iterable<*>,
                ":",
                null,
                null,
                null,
                62
            )
        }
        return null
    }

    companion object {
        @JvmStatic
        fun dispatchPendingNodes(layoutNode: LayoutNode) {
            // Nothing runs, not even the visit to the children, unless this node has pending
            // dispatches; needsDispatch is cleared below even when the node is not in a state that
            // allows dispatch.
            if (layoutNode.pendingCount > 0) {
                val stateProperty = layoutNode.layoutDelegate.layoutState
                val nodeState: LayoutState = LayoutState.Idle
                var i = 0
                // Dispatch happens only for an idle, placed, active node with no pending measure
                // or layout.
                if (stateProperty == nodeState && !layoutNode.isMeasurePending() && !layoutNode.isLayoutPending() &&
                    !layoutNode.isDeactivated && layoutNode.isPlaced()
                ) {
                    val head = layoutNode.nodes.head as ModifierNode
                    // Mask 0x100 matches kind 256 passed to NodeUtils.forKind; if the head's
                    // aggregate set lacks it, no node in the chain can handle it.
                    if ((head.aggregateKindSet and 0x100) != 0) {
                        var selfCoordinator: ModifierNode? = head
                        while (selfCoordinator != null) {
                            if ((selfCoordinator.kindSet and 0x100) != 0) {
                                var currentNode: ModifierNode? = selfCoordinator
                                var coordinatorsNeedingDispatch: ObjectVector? = null
                                while (currentNode != null) {
                                    if (currentNode is DispatchNode) {
                                        // A DispatchNode gets the node found for kind 256
                                        // directly.
                                        currentNode.onDispatch(NodeUtils.forKind(currentNode, 256))
                                    } else if ((currentNode.kindSet and 0x100) != 0 && currentNode is DelegatingNode) {
                                        // A delegating node is searched through its delegate chain
                                        // for nodes that have the kind bit.
                                        var ancestorCoordinator: ModifierNode? = currentNode.delegate
                                        var coordinatorCount = 0
                                        while (ancestorCoordinator != null) {
                                            if ((ancestorCoordinator.kindSet and 0x100) != 0) {
                                                // The first match becomes the current node and is
                                                // handled in the next loop pass without allocating
                                                // anything.
                                                if (++coordinatorCount == 1) {
                                                    currentNode = ancestorCoordinator
                                                } else {
                                                    // From the second match on, the current node and
                                                    // each further match are kept in a vector that is
                                                    // created lazily with room for 16.
                                                    if (coordinatorsNeedingDispatch == null) {
                                                        coordinatorsNeedingDispatch =
                                                            ObjectVector(arrayOfNulls<ModifierNode>(16))
                                                    }
                                                    if (currentNode != null) {
                                                        coordinatorsNeedingDispatch.add(currentNode)
                                                        currentNode = null
                                                    }
                                                    coordinatorsNeedingDispatch.add(ancestorCoordinator)
                                                }
                                            }
                                            ancestorCoordinator = ancestorCoordinator.child
                                        }
                                        // With exactly one match the loop continues with it;
                                        // otherwise the next node comes from the vector.
                                        if (coordinatorCount == 1) {
                                            continue
                                        }
                                    }
                                    currentNode = NodeUtils.popOrNull(coordinatorsNeedingDispatch)
                                }
                            }
                            // Once the aggregate set no longer holds the bit, no later node in the
                            // chain can have it, so the walk stops.
                            if ((selfCoordinator.aggregateKindSet and 0x100) == 0) {
                                break
                            }
                            selfCoordinator = selfCoordinator.child
                        }
                    }
                }
                layoutNode.needsDispatch = false
                val children = layoutNode.childVector()
                val array = children.content
                val size = children.size
                // Children are visited depth-first, in vector order.
                while (i < size) {
                    dispatchPendingNodes(array[i] as LayoutNode)
                    i++
                }
            }
        }
    }
}

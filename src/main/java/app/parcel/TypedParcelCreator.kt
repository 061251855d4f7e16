/*
 * Rebuilds one of many parcelable objects from an Android Parcel, choosing the kind by the integer
 * fixed at construction, and makes typed arrays for the same kind. createFromParcel reads fields
 * from the parcel's current position in the exact order the matching writer wrote them, so moving
 * any single read shifts every later read. Nullable values are mostly preceded by an int flag
 * where zero means null and the value is then not read. newArray uses the same numbering, so one
 * instance serves both element and array creation for its kind, and unmatched numbers fall to the
 * comment frame in both methods.
 */
package app.parcel

import android.media.MediaDescription
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.RatingCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.os.ResultReceiver

import coil.memory.MemoryCache

import com.google.android.exoplayer2.drm.DrmInitData
import com.google.android.exoplayer2.metadata.dvbsi.AppInfoTable
import com.google.android.exoplayer2.metadata.emsg.EventMessage
import com.google.android.exoplayer2.metadata.flac.PictureFrame
import com.google.android.exoplayer2.metadata.flac.VorbisComment
import com.google.android.exoplayer2.metadata.icy.IcyHeaders
import com.google.android.exoplayer2.metadata.icy.IcyInfo
import com.google.android.exoplayer2.metadata.id3.ApicFrame
import com.google.android.exoplayer2.metadata.id3.BinaryFrame
import com.google.android.exoplayer2.metadata.id3.ChapterFrame
import com.google.android.exoplayer2.metadata.id3.ChapterTocFrame
import com.google.android.exoplayer2.metadata.id3.CommentFrame
import com.google.android.gms.cloudmessaging.zzd
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader
import com.google.firebase.messaging.RemoteMessage
import com.revenuecat.purchases.DangerousSettings
import com.revenuecat.purchases.PresentedOfferingContext
import com.revenuecat.purchases.ReplacementMode
import com.revenuecat.purchases.models.Period
import com.revenuecat.purchases.models.Price
import com.revenuecat.purchases.models.PricingPhase
import com.revenuecat.purchases.models.StoreReplacementMode
import com.revenuecat.purchases.models.StoreTransaction
import com.revenuecat.purchases.models.Transaction
import com.revenuecat.purchases.ui.revenuecatui.components.video.VideoPlaybackState
import com.revenuecat.purchases.ui.revenuecatui.fonts.GoogleFontProvider
import com.revenuecat.purchases.ui.revenuecatui.fonts.PaywallFontFamily
import com.revenuecat.purchases.ui.revenuecatui.helpers.SdkConfigurationState

import java.util.Date
import java.util.LinkedHashMap

import app.models.PeriodUnit
import app.models.PhaseRecurrence
import app.models.TransactionOrigin
import app.models.TransactionState
import app.purchases2.CompletionType
import purchases.PaywallSource as PurchaseSource
import app.purchases2.Store
import app.purchases2.TransactionCategory
import app.receiver.ResultReceiverInterface
import app.receiver.ResultReceiverProxy

import org.json.JSONObject

/**
 * Creates the parcelable selected by [type] from a parcel.
 */
class TypedParcelCreator(
    val type: Int,
) : Parcelable.Creator<Any?> {

    /**
     * Each branch must consume exactly the bytes of one object, because the caller may go on
     * reading further values from the same parcel after it returns.
     */
    @Suppress("LongMethod", "CyclomaticComplexMethod", "ReturnCount")
    override fun createFromParcel(parcel: Parcel): Any? = when (type) {

        // Reads a length-prefixed object: the header gives the end offset, then tagged fields are
        // read one at a time until the position reaches that end.
        0 -> {
            var fieldObject: Bundle? = null
            val parse = SafeParcelReader.validateObjectHeader(parcel)
            while (parcel.dataPosition() < parse) {
                val readInt = SafeParcelReader.readHeader(parcel)
                // Only field id 2 is kept, as the bundle; any other field is skipped by its own
                // encoded length, and a second field 2 would replace the first bundle.
                if (SafeParcelReader.getFieldId(readInt) != 2)
                    SafeParcelReader.skipUnknownField(parcel, readInt)
                else
                    fieldObject = SafeParcelReader.createBundle(parcel, readInt)
            }
            // Checks that the reads stopped exactly at the end offset from the header; if field 2
            // never appeared, the message is built with a null bundle.
            SafeParcelReader.ensureAtEnd(parcel, parse)
            RemoteMessage(fieldObject)
        }

        1 ->
            zzd(parcel.readStrongBinder())

        // The second int is a boolean in which any nonzero value means true, so 0 gives false and
        // 1 or 7 give true.
        2 ->
            with(parcel) { VideoPlaybackState(readInt(), readInt() != 0) }

        3 ->
            DrmInitData(parcel)

        4 ->
            with(parcel) { GoogleFontProvider(readInt(), readString()!!, readString()!!) }

        5 ->
            PaywallFontFamily(
                MutableList(parcel.readInt()) {
                    // The leading int is the element count, so a count of 0 gives an empty list;
                    // each element is read with this class's loader and may come back null.
                    parcel.readParcelable(PaywallFontFamily::class.java.classLoader)
                }
            )

        6 ->
            with(parcel) {
                // The unit arrives as an enum name, so a name that PeriodUnit lacks makes valueOf
                // throw IllegalArgumentException.
                Period(
                    readInt(),
                    PeriodUnit.valueOf(readString()!!),
                    readString()!!
                )
            }

        7 ->
            with(parcel) {
                // The currency is read before the amount even though the constructor takes the
                // amount first; reads must follow the write order, not the argument order.
                val currencyCode = readString()
                val amountMicros = readLong()
                val formatted = readString()
                Price(amountMicros, currencyCode!!, formatted!!)
            }

        8 ->
            with(parcel) {
                // The nested Period and Price creators read in place from this same parcel. The
                // optional int has a flag before it: flag 0 gives null and skips the value, while
                // flag 1 then 3 gives 3.
                PricingPhase(
                    Period.CREATOR.createFromParcel(this),
                    PhaseRecurrence.valueOf(this.readString()!!),
                    if (readInt() == 0) null else readInt(),
                    Price.CREATOR.createFromParcel(this)
                )
            }

        9 ->
            StoreReplacementMode(parcel.readString()!!)

        // Sixteen values are read in stream order; every enum arrives as its name and must match a
        // constant exactly.
        10 -> {
            val orderId = parcel.readString()!!
            val productIds = parcel.createStringArrayList()!!
            val category = TransactionCategory.valueOf(parcel.readString()!!)
            val purchaseTime = parcel.readLong()
            val purchaseToken = parcel.readString()!!
            val state = TransactionState.valueOf(parcel.readString()!!)
            // Tri-state: flag 0 gives null, flag 1 then 0 gives false, flag 1 then any nonzero int
            // gives true.
            val isAutoRenewing = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val signature = parcel.readString()!!
            val jsonRepresentation = JSONObject(parcel.readString())
            val presentedOfferingContext = if (parcel.readInt() == 0) null
            else PresentedOfferingContext.CREATOR.createFromParcel(parcel)
            val requestDate = parcel.readString()!!
            val initiationSource = TransactionOrigin.valueOf(parcel.readString()!!)
            val storeUserID = parcel.readString()
            val storeCountry = parcel.readString()
            val attributes = if (parcel.readInt() == 0) {
                null
            } else {
                // After a nonzero flag come a count and then that many key/value pairs. A
                // LinkedHashMap keeps them in stream order, and a repeated key overwrites the
                // earlier value, so the map may hold fewer entries than the count.
                val size = parcel.readInt()
                LinkedHashMap<String, String>(size).apply {
                    repeat(times = size) { put(parcel.readString()!!, parcel.readString()!!) }
                }
            }
            // The replacement mode is nullable, since readParcelable returns null when null was
            // written.
            val storeReplacementMode =
                parcel.readParcelable<ReplacementMode>(StoreTransaction::class.java.classLoader)
            StoreTransaction(
                orderId,
                productIds,
                category,
                purchaseTime,
                purchaseToken,
                state,
                isAutoRenewing,
                signature,
                jsonRepresentation,
                presentedOfferingContext,
                requestDate,
                initiationSource,
                storeUserID,
                storeCountry,
                attributes,
                storeReplacementMode
            )
        }

        // Both dates come through Java serialization; the first is required, the second may be
        // null, and the price has a presence flag in front of it.
        11 ->
            Transaction(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readSerializable() as Date,
                parcel.readString()!!,
                Store.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readSerializable() as Date?,
                if (parcel.readInt() == 0) null else Price.CREATOR.createFromParcel(parcel),
            )

        // Booleans are stored as ints with nonzero meaning true, and the settings parcelable may
        // be null.
        12 ->
            SdkConfigurationState(
                parcel.readString()!!,
                parcel.readString()!!,
                PurchaseSource.valueOf(parcel.readString()!!),
                parcel.readInt() != 0,
                Store.valueOf(parcel.readString()!!),
                parcel.readInt() != 0,
                CompletionType.valueOf(parcel.readString()!!),
                parcel.readParcelable<DangerousSettings>(SdkConfigurationState::class.java.classLoader),
                parcel.readInt() != 0
            )

        13 ->
            MediaBrowserCompat.MediaItem(parcel)

        14 ->
            MediaDescription.CREATOR.createFromParcel(parcel)?.let { description ->
                val mediaId = description.mediaId
                val title = description.title
                val subtitle = description.subtitle
                val text = description.description
                val iconBitmap = description.iconBitmap
                val iconUri = description.iconUri
                var extras = description.extras
                if (extras != null) {
                    // The extras are unparcelled again with a class loader before any key is read,
                    // so compat parcelables such as the URI can be found.
                    extras = MediaSessionCompat.unparcelWithClassLoader(extras)
                }
                val mediaUri: Uri? = extras?.getParcelable("android.support.v4.media.description.MEDIA_URI")
                var bundle: Bundle? = null
                // For example, extras holding only the URI and the null marker leave bundle null,
                // while extras holding the URI plus a key "k" end up as a bundle with just "k".
                if (mediaUri != null) {
                    // Extras that hold only the media URI and the null marker stand for no extras
                    if (!extras!!.containsKey("android.support.v4.media.description.NULL_BUNDLE_FLAG")
                        || extras.size() != 2
                    ) {
                        extras.remove("android.support.v4.media.description.MEDIA_URI")
                        extras.remove("android.support.v4.media.description.NULL_BUNDLE_FLAG")
                        bundle = extras
                    }
                } else {
                    bundle = extras
                }
                // A URI found in the extras takes precedence over the framework description's own
                // media URI, and the framework object is kept on the result.
                MediaDescriptionCompat(
                    mediaId,
                    title,
                    subtitle,
                    text,
                    iconBitmap,
                    iconUri,
                    bundle,
                    mediaUri ?: description.mediaUri
                ).apply { mDescriptionFramework = description }
            }

        15 ->
            MediaMetadataCompat(parcel)

        // The rating style comes first, then its float value.
        16 ->
            with(parcel) { RatingCompat(readInt(), readFloat()) }

        17 -> {
            val text = parcel.readString()!!
            // The text is read before the int even though the constructor takes the int first.
            AppInfoTable(parcel.readInt(), text)
        }

        18 ->
            EventMessage(parcel)

        19 ->
            ResultReceiver().apply {
                val binder = parcel.readStrongBinder()
                var receiver: ResultReceiverInterface? = null
                if (binder != null) {
                    // Use the local implementation when the binder lives in this process, else a proxy
                    val local = binder.queryLocalInterface(ResultReceiverInterface.DESCRIPTOR)
                    receiver = if (local is ResultReceiverInterface) local
                    else ResultReceiverProxy().also { it.remote = binder }
                }
                // A null binder leaves the receiver null.
                b = receiver
            }

        20 -> {
            // The base string comes first, then a count and that many key/value pairs; repeated
            // keys keep the last value.
            val base = parcel.readString()!!
            val size = parcel.readInt()
            val extras = LinkedHashMap<String, String>(size)
            repeat(times = size) { extras.put(parcel.readString()!!, parcel.readString()!!) }
            MemoryCache.Key(base, extras)
        }

        // The media metadata frames from here on read themselves through their own parcel
        // constructors.
        21 ->
            PictureFrame(parcel)

        22 ->
            VorbisComment(parcel)

        23 ->
            IcyHeaders(parcel)

        24 ->
            IcyInfo(parcel)

        25 ->
            ApicFrame(parcel)

        26 ->
            BinaryFrame(parcel)

        27 ->
            ChapterFrame(parcel)

        // Every number not matched above, negative values included, falls through to CommentFrame.
        28 ->
            ChapterTocFrame(parcel)

        else ->
            CommentFrame(parcel)
    }

    /**
     * The arrays are created with their real element type, so storing an object of another kind in
     * one throws ArrayStoreException even after the cast to Array<Any?>.
     */
    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<Any?> = when (type) {
        0 -> arrayOfNulls<RemoteMessage>(size = size)
        1 -> arrayOfNulls<zzd>(size = size)
        2 -> arrayOfNulls<VideoPlaybackState>(size = size)
        3 -> arrayOfNulls<DrmInitData>(size = size)
        4 -> arrayOfNulls<GoogleFontProvider>(size = size)
        5 -> arrayOfNulls<PaywallFontFamily>(size = size)
        6 -> arrayOfNulls<Period>(size = size)
        7 -> arrayOfNulls<Price>(size = size)
        8 -> arrayOfNulls<PricingPhase>(size = size)
        9 -> arrayOfNulls<StoreReplacementMode>(size = size)
        10 -> arrayOfNulls<StoreTransaction>(size = size)
        11 -> arrayOfNulls<Transaction>(size = size)
        12 -> arrayOfNulls<SdkConfigurationState>(size = size)
        13 -> arrayOfNulls<MediaBrowserCompat.MediaItem>(size = size)
        14 -> arrayOfNulls<MediaDescriptionCompat>(size = size)
        15 -> arrayOfNulls<MediaMetadataCompat>(size = size)
        16 -> arrayOfNulls<RatingCompat>(size = size)
        17 -> arrayOfNulls<AppInfoTable>(size = size)
        18 -> arrayOfNulls<EventMessage>(size = size)
        19 -> arrayOfNulls<ResultReceiver>(size = size)
        20 -> arrayOfNulls<MemoryCache.Key>(size = size)

        21 -> arrayOfNulls<PictureFrame>(size = size)
        22 -> arrayOfNulls<VorbisComment>(size = size)
        23 -> arrayOfNulls<IcyHeaders>(size = size)
        24 -> arrayOfNulls<IcyInfo>(size = size)
        25 -> arrayOfNulls<ApicFrame>(size = size)
        26 -> arrayOfNulls<BinaryFrame>(size = size)
        27 -> arrayOfNulls<ChapterFrame>(size = size)
        28 -> arrayOfNulls<ChapterTocFrame>(size = size)

        else -> arrayOfNulls<CommentFrame>(size = size)
    } as Array<Any?>
}

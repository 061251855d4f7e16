/*
 * One font of a paywall's font family: from a resource, from an asset file, or from a Google
 * fonts provider, with its weight and style. Each kind parcels its fields in constructor order.
 */
package com.revenuecat.purchases.ui.revenuecatui.fonts

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import app.parcel.TypedParcelCreator

/**
 * Three font kinds, each a Parcelable whose writeToParcel and CREATOR must agree on the order and
 * type of every field, or later reads land on the wrong data. Weight travels as its int value and
 * is rebuilt with FontWeight. Style travels as its name string and is rebuilt with
 * FontStyle.valueOf. describeContents returns 0 for all three kinds.
 */
sealed class PaywallFont : Parcelable {
    override fun describeContents(): Int = 0

    data class ResourceFont(@JvmField val b: Int, @JvmField val c: FontWeight, @JvmField val d: FontStyle) : PaywallFont() {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(b)
            dest.writeInt(c.weight)
            // The creator needs this exact name back. A null read fails at the !! and an unmatched
            // name makes valueOf throw.
            dest.writeString(d.name)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<ResourceFont> {
                // Reads the resource int, the weight int, then the style name, mirroring
                // writeToParcel above.
                override fun createFromParcel(parcel: Parcel) =
                    ResourceFont(parcel.readInt(), FontWeight(parcel.readInt()), FontStyle.valueOf(parcel.readString()!!))

                override fun newArray(size: Int) = arrayOfNulls<ResourceFont>(size)
            }
        }
    }

    data class AssetFont(@JvmField val b: String, @JvmField val c: FontWeight, @JvmField val d: FontStyle) : PaywallFont() {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(b)
            dest.writeInt(c.weight)
            dest.writeString(d.name)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<AssetFont> {
                // Same read sequence as ResourceFont, except the first field is the asset path
                // string.
                override fun createFromParcel(parcel: Parcel) =
                    AssetFont(parcel.readString()!!, FontWeight(parcel.readInt()), FontStyle.valueOf(parcel.readString()!!))

                override fun newArray(size: Int) = arrayOfNulls<AssetFont>(size)
            }
        }
    }

    data class GoogleFont(
        @JvmField val b: String,
        @JvmField val c: GoogleFontProvider,
        @JvmField val d: FontWeight,
        @JvmField val e: FontStyle,
    ) : PaywallFont() {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(b)
            // The provider's three fields are written inline as an int and two strings, not as a
            // nested parcelable.
            dest.writeInt(c.b)
            dest.writeString(c.c)
            dest.writeString(c.d)
            dest.writeInt(d.weight)
            dest.writeString(e.name)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<GoogleFont> {
                // TypedParcelCreator(4) reads the provider from the current position. It has to
                // consume exactly the int and two strings written above, or the weight and style
                // reads after it will not line up.
                override fun createFromParcel(parcel: Parcel) = GoogleFont(
                    parcel.readString()!!,
                    TypedParcelCreator(4).createFromParcel(parcel) as GoogleFontProvider,
                    FontWeight(parcel.readInt()),
                    FontStyle.valueOf(parcel.readString()!!),
                )

                override fun newArray(size: Int) = arrayOfNulls<GoogleFont>(size)
            }
        }
    }
}

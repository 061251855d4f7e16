/*
 * The purchases configuration saved in an activity's state, so it can be configured again after
 * the process is recreated: b API key, c app user, d who completes purchases, e in-app messages,
 * f store, g diagnostics, h verification, i dangerous settings, j prepaid pending transactions.
 */
package com.revenuecat.purchases.ui.revenuecatui.helpers

import android.os.Parcel
import android.os.Parcelable
import billing.Store
import com.revenuecat.purchases.DangerousSettings
import purchases.EntitlementVerificationMode
import purchases.PaywallSource

class SdkConfigurationState(
    val b: String,
    val c: String?,
    val d: PaywallSource,
    val e: Boolean,
    val f: Store,
    val g: Boolean,
    val h: EntitlementVerificationMode,
    val i: DangerousSettings,
    val j: Boolean,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(b)
        parcel.writeString(c)
        parcel.writeString(d.name)
        parcel.writeInt(if (e) 1 else 0)
        parcel.writeString(f.name)
        parcel.writeInt(if (g) 1 else 0)
        parcel.writeString(h.name)
        parcel.writeInt(if (i.d) 1 else 0)
        parcel.writeInt(if (i.g) 1 else 0)
        parcel.writeInt(if (j) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SdkConfigurationState> {
            override fun createFromParcel(parcel: Parcel) = SdkConfigurationState(
                parcel.readString()!!,
                parcel.readString(),
                PaywallSource.valueOf(parcel.readString()!!),
                parcel.readInt() != 0,
                Store.valueOf(parcel.readString()!!),
                parcel.readInt() != 0,
                EntitlementVerificationMode.valueOf(parcel.readString()!!),
                DangerousSettings(parcel.readInt() != 0, parcel.readInt() != 0),
                parcel.readInt() != 0,
            )

            override fun newArray(size: Int) = arrayOfNulls<SdkConfigurationState>(size)
        }
    }
}

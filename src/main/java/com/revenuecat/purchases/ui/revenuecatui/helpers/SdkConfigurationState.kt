/*
 * The purchases configuration saved in an activity's state, so it can be configured again after
 * the process is recreated: b API key, c app user, d who completes purchases, e in-app messages,
 * f store, g diagnostics, h verification, i dangerous settings, j prepaid pending transactions.
 */
package com.revenuecat.purchases.ui.revenuecatui.helpers

import android.os.Parcel
import android.os.Parcelable
import app.parcel.TypedParcelCreator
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
    i: DangerousSettings?,
    val j: Boolean,
) : Parcelable {
    val i: DangerousSettings = i ?: DangerousSettings()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(b)
        parcel.writeString(c)
        parcel.writeString(d.name)
        parcel.writeInt(if (e) 1 else 0)
        parcel.writeString(f.name)
        parcel.writeInt(if (g) 1 else 0)
        parcel.writeString(h.name)
        parcel.writeParcelable(i, flags)
        parcel.writeInt(if (j) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR = TypedParcelCreator(12) as Parcelable.Creator<SdkConfigurationState>
    }
}

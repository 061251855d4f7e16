/*
 * What a paywall activity is opened with, handed to it as the "paywall_args" extra: b the
 * entitlement it is shown for, c the offering it shows, d the fonts it uses, and e to i the other
 * settings it was opened with.
 */
package com.revenuecat.purchases.ui.revenuecatui.activity

import android.os.Parcel
import android.os.Parcelable
import com.revenuecat.purchases.PresentedOfferingContext
import com.revenuecat.purchases.ui.revenuecatui.OfferingSelection
import com.revenuecat.purchases.ui.revenuecatui.fonts.PaywallFontFamily

class PaywallActivityArgs(
    @JvmField val b: String?,
    @JvmField val c: OfferingSelection?,
    @JvmField val d: Map<String, PaywallFontFamily?>?,
    @JvmField val e: Boolean?,
    @JvmField val f: Any?,
    @JvmField val g: Any?,
    @JvmField val h: Map<String, Any?>?,
    @JvmField val i: Any?,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(b)
        val selection = c as? OfferingSelection.IdAndPresentedOfferingContext
        dest.writeString(selection?.offeringId)
        dest.writeParcelable(selection?.presentedOfferingContext, flags)
        for (value in listOf(d, e, f, g, h, i)) dest.writeValue(value)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PaywallActivityArgs> {
            override fun createFromParcel(source: Parcel): PaywallActivityArgs {
                val loader = PaywallActivityArgs::class.java.classLoader
                val entitlement = source.readString()
                val offeringId = source.readString()
                val context = source.readParcelable<PresentedOfferingContext>(loader)
                val selection = offeringId?.let { OfferingSelection.IdAndPresentedOfferingContext(it, context) }
                return PaywallActivityArgs(
                    entitlement, selection, source.readValue(loader) as Map<String, PaywallFontFamily?>?, source.readValue(loader) as Boolean?,
                    source.readValue(loader), source.readValue(loader), source.readValue(loader) as Map<String, Any?>?, source.readValue(loader),
                )
            }

            override fun newArray(size: Int): Array<PaywallActivityArgs?> = arrayOfNulls(size)
        }
    }
}

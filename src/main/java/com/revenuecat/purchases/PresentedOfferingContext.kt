/*
 * Names the offering that was on screen when a purchase started, with the placement it was shown
 * for and the targeting rule that chose it, when there were; b is the offering's id. It is written
 * to a parcel part by part.
 */
package com.revenuecat.purchases

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class PresentedOfferingContext(
    val offeringIdentifier: String,
    val placementIdentifier: String? = null,
    val targetingContext: TargetingContext? = null,
) : Parcelable {
    @Serializable
    data class TargetingContext(val revision: Int, val ruleId: String)

    val b: String?
        get() = offeringIdentifier

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(offeringIdentifier)
        dest.writeString(placementIdentifier)
        dest.writeInt(targetingContext?.revision ?: -1)
        dest.writeString(targetingContext?.ruleId)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PresentedOfferingContext> {
            override fun createFromParcel(parcel: Parcel): PresentedOfferingContext {
                val offeringIdentifier = parcel.readString()!!
                val placementIdentifier = parcel.readString()
                val revision = parcel.readInt()
                val ruleId = parcel.readString()
                val targetingContext = if (ruleId == null) null else TargetingContext(revision, ruleId)
                return PresentedOfferingContext(offeringIdentifier, placementIdentifier, targetingContext)
            }

            override fun newArray(size: Int) = arrayOfNulls<PresentedOfferingContext>(size)
        }
    }
}

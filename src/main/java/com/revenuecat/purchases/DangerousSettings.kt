/*
 * Settings that change the purchases layer's safety behaviour. d lets a test-store key run in a
 * release build for automated tests, g marks a build run by the store's own review; both are off
 * unless the app sets them.
 */
package com.revenuecat.purchases

import android.os.Parcel
import android.os.Parcelable

class DangerousSettings(
    @JvmField val d: Boolean = false,
    @JvmField val g: Boolean = false
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (d) 1 else 0)
        dest.writeInt(if (g) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DangerousSettings> {
            override fun createFromParcel(parcel: Parcel) = DangerousSettings(parcel.readInt() != 0, parcel.readInt() != 0)

            override fun newArray(size: Int) = arrayOfNulls<DangerousSettings>(size)
        }
    }
}

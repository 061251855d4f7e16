/*
 * How a new subscription replaces an old one; the store's modes implement it.
 */
package com.revenuecat.purchases

import android.os.Parcelable

interface ReplacementMode : Parcelable {
    val name: String
}

/* Stand-in for the Google Mobile Ads SDK's OnPaidEventListener. */
package com.google.android.gms.ads

fun interface OnPaidEventListener {
    fun onPaidEvent(value: AdValue)
}

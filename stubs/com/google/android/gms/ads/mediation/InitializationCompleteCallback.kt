/*
 * Stand-in for the Google Mobile Ads SDK's InitializationCompleteCallback: the host ads library's
 * callback that a mediation adapter tells when its network has initialized or failed to.
 */
package com.google.android.gms.ads.mediation

interface InitializationCompleteCallback {
    fun onInitializationSucceeded()

    fun onInitializationFailed(error: String)
}

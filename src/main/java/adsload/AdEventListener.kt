/*
 * Hears how an ad's load ends, and when a loaded ad expires.
 */
package adsload

import adsevents.AdEventError

interface AdEventListener<T> {
    fun onAdLoaded(ad: T)

    fun onLoadFailed(ad: T, error: AdEventError)

    fun onAdExpired(ad: T)
}

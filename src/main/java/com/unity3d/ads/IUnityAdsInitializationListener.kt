/*
 * Hears that the ads SDK failed to start, with the error and its message.
 */
package com.unity3d.ads

interface IUnityAdsInitializationListener {
    fun onInitializationFailed(error: UnityAds.UnityAdsInitializationError, message: String)
}

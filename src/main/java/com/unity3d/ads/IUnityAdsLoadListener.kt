/*
 * Hears that loading an ad failed, with the placement, the error and its message.
 */
package com.unity3d.ads

interface IUnityAdsLoadListener {
    fun onUnityAdsFailedToLoad(placementId: String, error: UnityAds.UnityAdsLoadError, message: String)
}

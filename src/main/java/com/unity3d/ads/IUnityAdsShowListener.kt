/*
 * Hears that showing an ad failed, with the placement, the error and its message.
 */
package com.unity3d.ads

interface IUnityAdsShowListener {
    fun onUnityAdsShowFailure(placementId: String, error: UnityAds.UnityAdsShowError, message: String)
}

/*
 * The ads SDK's error kinds, and the reports of an internal failure to a show or load listener:
 * a to a show listener, c to a load listener, each when there is one.
 */
package com.unity3d.ads

object UnityAds {
    enum class UnityAdsShowError { INTERNAL_ERROR }

    enum class UnityAdsLoadError { INTERNAL_ERROR }

    enum class UnityAdsInitializationError { INTERNAL_ERROR }

    @JvmStatic
    fun a(listener: IUnityAdsShowListener?, placementId: String, error: Throwable) {
        listener?.onUnityAdsShowFailure(placementId, UnityAdsShowError.INTERNAL_ERROR, "Internal error: ${error.message}")
    }

    @JvmStatic
    fun c(listener: IUnityAdsLoadListener?, placementId: String, error: Throwable) {
        listener?.onUnityAdsFailedToLoad(placementId, UnityAdsLoadError.INTERNAL_ERROR, "Internal error: ${error.message}")
    }
}

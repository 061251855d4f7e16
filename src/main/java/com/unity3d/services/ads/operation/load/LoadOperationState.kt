/*
 * A load in progress: its placement and the listener told how it ends; b reports a failure.
 */
package com.unity3d.services.ads.operation.load

import com.unity3d.ads.IUnityAdsLoadListener
import com.unity3d.ads.UnityAds

class LoadOperationState(val placementId: String, val listener: IUnityAdsLoadListener?) {
    companion object {
        @JvmStatic
        fun b(state: LoadOperationState, error: UnityAds.UnityAdsLoadError, message: String?) {
            state.listener?.onUnityAdsFailedToLoad(state.placementId, error, message.orEmpty())
        }
    }
}

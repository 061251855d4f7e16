/*
 * The ads SDK's start-up: a reports a failed start to the listener, when there is one.
 */
package com.unity3d.services.core.properties

import com.unity3d.ads.IUnityAdsInitializationListener
import com.unity3d.ads.UnityAds

object SdkProperties {
    @JvmStatic
    fun a(listener: IUnityAdsInitializationListener?, error: UnityAds.UnityAdsInitializationError, message: String) {
        listener?.onInitializationFailed(error, message)
    }
}

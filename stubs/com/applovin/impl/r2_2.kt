/*
 * Stand-in for AppLovin's obfuscated ad presenter: f shows an ad in a container while the lifecycle
 * lasts, c in a container; the stand-in draws nothing, it keeps the ad and container it shows in.
 */
package com.applovin.impl

import android.app.Activity
import android.view.ViewGroup
import androidx.lifecycle.r_2
import com.applovin.adview.AppLovinFullscreenAdViewObserver
import com.applovin.sdk.AppLovinAd

class r2_2 {
    var shownAd: AppLovinAd? = null
    var container: ViewGroup? = null

    companion object {
        @JvmStatic
        fun f(presenter: r2_2, lifecycle: r_2, ad: AppLovinAd, container: ViewGroup, activity: Activity) {
            presenter.shownAd = ad
        }

        @JvmStatic
        fun c(presenter: r2_2?, activity: Activity?, observer: AppLovinFullscreenAdViewObserver?, container: ViewGroup?) {
            presenter!!.container = container
        }
    }
}

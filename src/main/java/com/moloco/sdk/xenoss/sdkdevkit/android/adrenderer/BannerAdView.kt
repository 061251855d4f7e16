/*
 * A banner ad view: whether its ad has loaded (isLoaded, null when it cannot tell), whether it is
 * shown (l), and the listener told when it is shown.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer

import ads.AdShowListener
import android.content.Context
import android.widget.FrameLayout
import kotlinx.coroutines.flow.Flow

abstract class BannerAdView(context: Context) : FrameLayout(context) {
    var showListener: AdShowListener? = null
        private set

    abstract fun isLoaded(): Flow<Boolean>?

    abstract fun l(): Flow<Boolean>

    fun setAdShowListener(listener: AdShowListener?) {
        showListener = listener
    }
}

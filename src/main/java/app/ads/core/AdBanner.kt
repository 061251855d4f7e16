/*
 * A banner view of the ad layer; release drops the ad views it shows.
 */
package app.ads.core

import android.content.Context
import android.widget.FrameLayout

class AdBanner(context: Context) : FrameLayout(context) {
    fun release() {
        removeAllViews()
    }
}

/*
 * Unity's full-screen web view display: E keeps the result of the activity it launched.
 */
package com.unity3d.ads.adplayer

import androidx.activity.result.ActivityResult

object FullScreenWebViewDisplay {
    @JvmStatic
    var lastResult: ActivityResult? = null

    @JvmStatic
    fun E(result: ActivityResult) {
        lastResult = result
    }
}

/*
 * Stand-in for Mintegral's splash handler: show puts the splash for its unit into the group given,
 * as a plain placeholder view, and keeps the token it was shown with.
 */
package com.mbridge.msdk.out

import android.graphics.Color
import android.view.View
import android.view.ViewGroup

class MBSplashHandler(val placementId: String, val unitId: String) {
    var shownToken: String? = null
        private set

    fun show(group: ViewGroup, bidToken: String) {
        shownToken = bidToken
        group.addView(View(group.context).apply { setBackgroundColor(Color.rgb(33, 150, 243)) },
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }
}

/*
 * Stand-in for AppLovin's obfuscated viewability check: a tells the listener whether the ad layout
 * is shown inside its frame, and stops listening to the view tree.
 */
package com.applovin.impl

import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import app.viewability.ViewabilityListener

class f1_2 : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {}

    companion object {
        @JvmStatic
        fun a(check: f1_2, layout: View, frame: FrameLayout, observer: ViewTreeObserver, listener: ViewabilityListener) {
            if (observer.isAlive) observer.removeOnGlobalLayoutListener(check)
            listener.onViewabilityChanged(layout.isShown && frame.isShown)
        }
    }
}

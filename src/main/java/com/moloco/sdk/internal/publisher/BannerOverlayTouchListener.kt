/*
 * Sends each touch that starts on a banner's click overlay into the overlay's clicks, and lets the
 * touch go on to the ad below.
 */
package com.moloco.sdk.internal.publisher

import android.view.MotionEvent
import android.view.View
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class BannerOverlayTouchListener(private val banner: BannerView, private val overlay: View, private val clicks: MutableSharedFlow<Any?>) :
    View.OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            banner.t.launch { clicks.emit(Unit) }
        }
        return false
    }
}

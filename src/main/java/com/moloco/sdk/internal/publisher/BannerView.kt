/*
 * A Moloco banner view: its size (l), context (b), scope (t), renderer API (i), visibility tracker
 * (o) and the services its ad views report to (d, g, k, m, v). u is what it shows now, q whether
 * the bid is VAST, f whether the ad view's own shown state is ignored, and z the listener told
 * when an ad view is shown. b replaces the shown ad, c tells whether display is tracked by
 * visibility, and isViewShown follows whether the banner is attached to a window.
 */
package com.moloco.sdk.internal.publisher

import ads.AdShowListener
import android.content.Context
import android.widget.FrameLayout
import com.moloco.sdk.internal.BannerSize
import com.moloco.sdk.internal.AdaptiveBannerSize
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.BannerRendererApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

class BannerView(
    context: Context,
    @JvmField val l: BannerSize,
    @JvmField val t: CoroutineScope,
    @JvmField val i: BannerRendererApi,
    @JvmField val o: ViewVisibility
) : FrameLayout(context) {
    @JvmField
    val b: Context = context

    @JvmField
    var d: Any? = null

    @JvmField
    var g: Any? = null

    @JvmField
    var k: Any? = null

    @JvmField
    var m: Any? = null

    @JvmField
    var v: Any? = null

    @JvmField
    val u = AdDisplayState()

    @JvmField
    var q = false

    @JvmField
    var f = false

    @JvmField
    var z: AdShowListener? = null

    private val attached = MutableStateFlow(false)

    fun b(ad: Any?) {
        removeAllViews()
        u.renderer = ad
    }

    fun c(): Boolean = l is AdaptiveBannerSize || q

    fun isViewShown(): Flow<Boolean> = attached

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        attached.value = true
    }

    override fun onDetachedFromWindow() {
        attached.value = false
        super.onDetachedFromWindow()
    }
}

/*
 * A banner ad view's options: whether its player is on (a), its width in px (b), the visible
 * fraction the player needs (c) and its height in px (d).
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer

data class BannerViewOptions(@JvmField val a: Boolean, @JvmField val b: Int, @JvmField val c: Float, @JvmField val d: Int)

/* A request to the video player: whether it is asked for (a), and the position in milliseconds it carries (b). */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render

data class VideoPlayerRequest(@JvmField val a: Boolean, @JvmField val b: Long)

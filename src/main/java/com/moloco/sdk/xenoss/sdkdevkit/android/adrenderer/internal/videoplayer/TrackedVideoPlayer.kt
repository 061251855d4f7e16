/* A video player together with the tracker of its view's visibility. */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.U

class TrackedVideoPlayer(@JvmField val b: m, @JvmField val viewTracker: U)

/* Moloco's video player as its users see it: destroy releases what it plays. */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer

interface VideoPlayerHandle {
    fun destroy()
}

/* Tracks whether an ad's view is on screen; the video player carries it with the player. */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal

open class U

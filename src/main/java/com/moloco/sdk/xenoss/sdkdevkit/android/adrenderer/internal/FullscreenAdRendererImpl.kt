/*
 * The full-screen ad renderer, with the show listener it was given.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal

import ads.AdShowListener
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.FullscreenAdRenderer

class FullscreenAdRendererImpl(override var adShowListener: AdShowListener?) : FullscreenAdRenderer

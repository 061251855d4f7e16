/*
 * A VAST ad ready to render: the URL of its media file and, once loaded, the local copy.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render

import java.io.File

data class RenderableVastAd(val mediaUrl: String, val mediaFile: File? = null)

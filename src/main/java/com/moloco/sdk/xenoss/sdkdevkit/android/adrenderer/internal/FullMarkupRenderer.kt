/*
 * A full renderer for a bid's markup, with its trackers, whether it closes by itself at the end,
 * and the template it is shown in, if any.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal

import android.content.Context
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.RendererTemplate

class FullMarkupRenderer(
    val context: Context,
    val adm: String,
    val tracker: Any?,
    val rendererApi: Any?,
    val locatorTracker: Any?,
    val transport: Any?,
    val recorder: Any?,
    val autoClose: Boolean,
    val template: RendererTemplate?
)

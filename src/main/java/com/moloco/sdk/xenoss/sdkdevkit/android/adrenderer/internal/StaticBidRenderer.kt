/*
 * A static (non-video) renderer for a bid, with the event, link and recording services it reports to.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal

import android.content.Context
import com.moloco.sdk.internal.ortb.model.Bid

class StaticBidRenderer(
    val context: Context,
    val events: Any?,
    val bid: Bid,
    val externalLinkHandler: Any?,
    val rendererApi: Any?,
    val recorder: Any?
)

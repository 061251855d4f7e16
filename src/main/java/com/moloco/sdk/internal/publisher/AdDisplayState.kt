/*
 * What a banner or ad manager shows now: the renderer or ad view, the bid's markup extension and
 * notice, the click overlay's id and URL, the job that tracks whether the ad is displayed, and
 * whether it is.
 */
package com.moloco.sdk.internal.publisher

import com.moloco.sdk.internal.ortb.model.MarkupExtension

class AdDisplayState {
    var renderer: Any? = null
    var extension: MarkupExtension? = null
    var notice: BidNoticeUrl? = null
    var overlayId: String? = null
    var overlayUrl: String? = null
    var hasClickOverlay = false
    var displayJob: Any? = null
    var displayed = false
}

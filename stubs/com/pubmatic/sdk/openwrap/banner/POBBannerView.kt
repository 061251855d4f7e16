/*
 * Stand-in for PubMatic's POBBannerView: the banner view, made either for a bid response or for a
 * publisher's profile and ad unit at a size.
 */
package com.pubmatic.sdk.openwrap.banner

import android.content.Context
import android.widget.FrameLayout
import com.pubmatic.sdk.common.POBAdSize

class POBBannerView(context: Context) : FrameLayout(context) {
    var publisherId: String? = null
        private set
    var profileId: Int? = null
        private set
    var adUnitId: String? = null
        private set
    var adSize: POBAdSize? = null
        private set

    constructor(context: Context, publisherId: String, profileId: Int, adUnitId: String, adSize: POBAdSize) : this(context) {
        this.publisherId = publisherId
        this.profileId = profileId
        this.adUnitId = adUnitId
        this.adSize = adSize
    }
}

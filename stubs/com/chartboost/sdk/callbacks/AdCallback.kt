/* Stand-in for Chartboost's ad callback: told of a click and of a recorded impression, with a message. */
package com.chartboost.sdk.callbacks

import com.chartboost.sdk.ads.Ad_2

interface AdCallback {
    fun onAdClicked(ad: Ad_2, message: String)

    fun onImpressionRecorded(ad: Ad_2, message: String)
}

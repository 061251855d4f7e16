/*
 * Hears how an ad's process ends.
 */
package io.bidmachine

import adcore.ProcessedAd
import adresult.ClickResult
import adserrors.BidError

/**
 * Receives each stage of an ad's process as its own call: load, show, clicks, viewability from the
 * tracker or the network, broken creatives, expiry, finish and close. AdRequest wraps it in a
 * ProcessCallbackAdapter and hands it to the winning network's adapter.
 */
interface AdProcessCallback {
    fun processShowFail(error: BidError)

    fun processShown()

    fun processClickVerified(ad: ProcessedAd, result: ClickResult)

    fun onVisibilityTrackerViewabilityEvent(event: viewability.ViewabilityEvent, error: BidError?)

    fun setVisibilitySource(source: app.log.VisibilitySource)

    fun processLoadSuccess()

    fun processLoadFail(error: BidError)

    fun processExpired()

    fun processClicked(click: adsevents.ClickInfo, source: adsinput.ClickSource)

    fun processFinished()

    fun processClosed()

    fun onNetworkViewabilityEvent(event: viewability.ViewabilityEvent, error: BidError?)

    fun onBrokenCreativeEvent(params: Map<String, Any?>)
}

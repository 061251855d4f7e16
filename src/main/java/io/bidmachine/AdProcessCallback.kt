/*
 * Hears how an ad's process ends.
 */
package io.bidmachine

import adserrors.BidError

interface AdProcessCallback {
    fun processShowFail(error: BidError)

    fun processShown()

    fun onVisibilityTrackerViewabilityEvent(event: viewability.ViewabilityEvent, error: BidError?)

    fun setVisibilitySource(source: app.log.VisibilitySource)
}

/*
 * Builds an internal ad's log line for the start of its load.
 */
package app.waterfall

import ads.InternalAd

class ViewCallback(val ad: InternalAd, val kind: Int) : () -> String {
    override fun invoke(): String = "Load ${ad.adUnit.adUnitId} at ${ad.adUnit.price}"
}

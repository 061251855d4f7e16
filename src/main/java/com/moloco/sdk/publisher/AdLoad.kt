/* A Moloco ad that loads: its listener hears the loaded ad unit or the failure. */
package com.moloco.sdk.publisher

interface AdLoad {
    fun load(bidResponseJson: String?, listener: Listener?)

    interface Listener {
        fun onAdLoadSuccess(adUnitId: String)
        fun onAdLoadFailed(error: MolocoAdError)
    }
}

/* Passes a loaded ad's paid events to the fetcher of the AdHolder that loaded it; kind 6 is the interstitial. */
package ads.paid

import ads.loader.AdFetcher
import ads.loader.AdHolder
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener

class PaidEventRelay(val kind: Int, private val fetcher: AdFetcher, private val holder: AdHolder) : OnPaidEventListener {
    override fun onPaidEvent(value: AdValue) {
        fetcher.onAdRevenuePaid(holder.mediator, value)
    }
}

/*
 * A full-screen ad loaded for an AdMob mediation request: the load callback it reports to, the
 * logger, and the bridge to the network's handler once it has loaded. Subclasses show it.
 */
package ads.mediation

import bidmachine.adapter.BidMachineLogger
import com.google.android.gms.ads.mediation.MediationAdLoadCallback
import com.google.android.gms.ads.mediation.MediationAppOpenAd

abstract class BaseMediationAd(val callback: MediationAdLoadCallback<*, *>, val logger: BidMachineLogger) : MediationAppOpenAd {
    var bridge: AdBridge? = null
}

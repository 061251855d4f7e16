/*
 * Stand-in for AppLovin's MediationServiceImpl: c prepares a mediated ad for showing, with the
 * server and local parameters merged into it.
 */
package com.applovin.impl.mediation

import android.app.Activity
import com.applovin.impl.g3_2

class MediationServiceImpl {
    companion object {
        @JvmStatic
        fun c(service: MediationServiceImpl, ad: g3_2, serverParameters: Map<String, Any>, localParameters: Map<String, Any>, activity: Activity) {
            ad.parameters.putAll(serverParameters)
            ad.parameters.putAll(localParameters)
        }
    }
}

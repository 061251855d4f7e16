/*
 * Stand-in for the Google Mobile Ads Mintegral mediation adapter: e starts the Mintegral SDK with
 * the app's parameters and tells the listener it started.
 */
package com.google.ads.mediation.mintegral

import android.content.Context
import com.google.android.gms.internal.ads.B6_2

class MintegralMediationAdapter {
    class SdkStarter {
        @Volatile
        var parameters: Map<String, String>? = null
            private set

        fun init(parameters: Map<String, String>, context: Context, listener: B6_2) {
            this.parameters = parameters
            listener.onInitSuccess()
        }
    }

    companion object {
        @JvmField
        val e = SdkStarter()
    }
}

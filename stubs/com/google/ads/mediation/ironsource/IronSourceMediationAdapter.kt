/*
 * Stand-in for the Google Mobile Ads ironSource mediation adapter: c records whether the
 * ironSource SDK has initialized.
 */
package com.google.ads.mediation.ironsource

import java.util.concurrent.atomic.AtomicBoolean

class IronSourceMediationAdapter {
    companion object {
        @JvmField
        val c = AtomicBoolean(false)
    }
}

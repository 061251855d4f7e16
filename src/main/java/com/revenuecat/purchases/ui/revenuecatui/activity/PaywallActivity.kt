/*
 * The activity that shows a paywall; E packs how it ended into the intent handed back, under the
 * extra named h. g holds the args the paywall shows, set anew when it is to show another offering.
 */
package com.revenuecat.purchases.ui.revenuecatui.activity

import android.app.Activity
import android.content.Intent

class PaywallActivity : Activity() {
    @JvmField
    val g = a0.W0_2<PaywallActivityArgs?>(null)

    companion object {
        @JvmField
        val h = "paywall_result"

        @JvmStatic
        fun E(result: PaywallResult): Intent = Intent().putExtra(h, result)
    }
}

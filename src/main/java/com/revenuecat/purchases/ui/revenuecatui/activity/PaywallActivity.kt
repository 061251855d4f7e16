/*
 * The activity that shows a paywall; E packs how it ended into the intent handed back, under the
 * extra named h.
 */
package com.revenuecat.purchases.ui.revenuecatui.activity

import android.app.Activity
import android.content.Intent

class PaywallActivity : Activity() {
    companion object {
        @JvmField
        val h = "paywall_result"

        @JvmStatic
        fun E(result: PaywallResult): Intent = Intent().putExtra(h, result)
    }
}

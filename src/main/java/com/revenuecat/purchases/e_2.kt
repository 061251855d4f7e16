/*
 * The purchases layer's shared instance: its customer-info coordinator and the store billing it
 * runs on. The app configures it once; b gives it back and fails before that.
 */
package com.revenuecat.purchases

import app.purchases2.PurchasesCoordinator
import common.Billing

class e_2(val b: PurchasesCoordinator, val billing: Billing) {
    companion object {
        @Volatile
        var sharedInstance: e_2? = null

        @JvmStatic
        fun b(): e_2 = sharedInstance
            ?: throw IllegalStateException("There is no singleton instance. Configure purchases before using them.")
    }
}

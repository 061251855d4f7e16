/*
 * The purchases layer's shared instance: its customer-info coordinator and the store billing it
 * runs on. The app configures it once; b gives it back and fails before that. e posts a
 * request's parameters for the app user to the backend.
 */
package com.revenuecat.purchases

import app.purchases2.PurchasesCoordinator
import billing.RelayPair
import billing.RequestWrapper
import common.Billing
import endpoint.UserEndpoint
import org.json.JSONObject

class e_2(val b: PurchasesCoordinator, val billing: Billing) {
    fun e(request: RequestWrapper, relays: RelayPair) {
        val path = UserEndpoint(b.identity.currentAppUserId()).path(true)
        b.backend.executor.execute { b.backend.getJson(path, relays.onSuccess, relays.onError, JSONObject(request.params.values)) }
    }

    companion object {
        @Volatile
        var sharedInstance: e_2? = null

        @JvmStatic
        fun b(): e_2 = sharedInstance
            ?: throw IllegalStateException("There is no singleton instance. Configure purchases before using them.")
    }
}

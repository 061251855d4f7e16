/*
 * Runs requests on the store's billing client and keeps a record of how each ended: whether it
 * succeeded, how long it took and the store's response code.
 */
package app.billing

import common.Billing
import java.util.Date

class BillingManager(val client: Billing) {
    class RequestRecord(val success: Boolean, val durationMillis: Long, val responseCode: Int?)

    val requests = ArrayList<RequestRecord>()

    companion object {
        @JvmStatic
        fun finishRequest(manager: BillingManager, success: Boolean, start: Date, responseCode: Int?) {
            synchronized(manager.requests) {
                manager.requests.add(RequestRecord(success, System.currentTimeMillis() - start.time, responseCode))
            }
        }
    }
}

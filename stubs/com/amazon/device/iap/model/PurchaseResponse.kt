/*
 * Stand-in for the Amazon Appstore IAP library's PurchaseResponse: how a purchase request ended,
 * for which user and SKU, as JSON.
 */
package com.amazon.device.iap.model

import org.json.JSONObject

class PurchaseResponse(val requestId: String, val requestStatus: RequestStatus, val userData: UserData?, val sku: String?) {
    fun toJSON(): JSONObject = JSONObject()
        .put("requestId", requestId)
        .put("requestStatus", requestStatus.name)
        .put("userId", userData?.userId)
        .put("marketplace", userData?.marketplace)
        .put("sku", sku)
}

/*
 * Stand-in for the Amazon Appstore IAP library's PurchaseUpdatesResponse: how a purchase updates
 * request ended and the SKUs it returned.
 */
package com.amazon.device.iap.model

class PurchaseUpdatesResponse(val requestId: String, val requestStatus: RequestStatus, val skus: List<String>, val hasMore: Boolean) {
    override fun toString(): String = "PurchaseUpdatesResponse(requestId=$requestId, requestStatus=$requestStatus, skus=$skus, hasMore=$hasMore)"
}

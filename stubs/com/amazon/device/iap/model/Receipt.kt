/*
 * Stand-in for the Amazon Appstore IAP library's Receipt: one purchase's receipt id, SKU, product
 * type and dates, as JSON.
 */
package com.amazon.device.iap.model

import java.util.Date
import org.json.JSONObject

class Receipt(val receiptId: String, val sku: String, val productType: String, val purchaseDate: Date, val cancelDate: Date?) {
    fun toJSON(): JSONObject = JSONObject()
        .put("receiptId", receiptId)
        .put("sku", sku)
        .put("itemType", productType)
        .put("purchaseDate", purchaseDate.time)
        .put("cancelDate", cancelDate?.time)
}

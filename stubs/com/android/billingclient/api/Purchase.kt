/*
 * Stand-in for the Play billing library's Purchase: what the store holds about one purchase.
 * purchaseState follows the library's numbers, 1 purchased and 2 pending.
 */
package com.android.billingclient.api

class Purchase(
    val orderId: String?,
    val products: List<String>,
    val purchaseTime: Long,
    val purchaseToken: String,
    val purchaseState: Int,
) {
    companion object {
        const val PURCHASED = 1
        const val PENDING = 2
    }
}

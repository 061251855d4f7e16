/*
 * Stand-in for the Play billing library's PurchasesUpdatedListener: hears purchases that changed.
 */
package com.android.billingclient.api

interface PurchasesUpdatedListener {
    fun onPurchasesUpdated(result: BillingResult, list: MutableList<Purchase>?)
}

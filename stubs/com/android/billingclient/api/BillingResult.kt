/*
 * Stand-in for the Play billing library's BillingResult: a response code and its debug text.
 */
package com.android.billingclient.api

class BillingResult(val responseCode: Int, val debugMessage: String) {
    companion object {
        const val FEATURE_NOT_SUPPORTED = -2
        const val OK = 0
        const val USER_CANCELED = 1
        const val ERROR = 6
        const val ITEM_NOT_OWNED = 8
    }
}

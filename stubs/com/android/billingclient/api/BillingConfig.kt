/*
 * Stand-in for the Play billing library's BillingConfig: the country of the user's store account.
 */
package com.android.billingclient.api

class BillingConfig(val countryCode: String)

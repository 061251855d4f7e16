/*
 * How a paywall ended, handed back to the activity that opened it.
 */
package com.revenuecat.purchases.ui.revenuecatui.activity

import java.io.Serializable

class PaywallResult(val outcome: String) : Serializable

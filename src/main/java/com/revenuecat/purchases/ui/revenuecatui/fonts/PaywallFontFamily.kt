/* A paywall's font family: b its fonts. */
package com.revenuecat.purchases.ui.revenuecatui.fonts

data class PaywallFontFamily(@JvmField val b: List<PaywallFont>)

/* A paywall's font family: b its fonts. A family read from a parcel may hold no null font. */
package com.revenuecat.purchases.ui.revenuecatui.fonts

data class PaywallFontFamily(@JvmField val b: List<PaywallFont>) {
    companion object {
        operator fun invoke(fonts: MutableList<PaywallFont?>) = PaywallFontFamily(fonts.requireNoNulls())
    }
}

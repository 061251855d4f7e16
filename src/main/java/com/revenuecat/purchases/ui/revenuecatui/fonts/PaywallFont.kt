/*
 * One font of a paywall's font family: from a resource, from an asset file, or from a Google
 * fonts provider, with its weight and style.
 */
package com.revenuecat.purchases.ui.revenuecatui.fonts

import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight

sealed class PaywallFont {
    data class ResourceFont(@JvmField val b: Int, @JvmField val c: FontWeight, @JvmField val d: FontStyle) : PaywallFont()

    data class AssetFont(@JvmField val b: String, @JvmField val c: FontWeight, @JvmField val d: FontStyle) : PaywallFont()

    data class GoogleFont(
        @JvmField val b: String,
        @JvmField val c: GoogleFontProvider,
        @JvmField val d: FontWeight,
        @JvmField val e: FontStyle,
    ) : PaywallFont()
}

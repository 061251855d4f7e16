/*
 * A downloadable fonts provider: b the resource of its certificates, c its authority and d its
 * package.
 */
package com.revenuecat.purchases.ui.revenuecatui.fonts

data class GoogleFontProvider(@JvmField val b: Int, @JvmField val c: String, @JvmField val d: String)

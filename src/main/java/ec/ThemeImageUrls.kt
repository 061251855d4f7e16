/* An image of a paywall in its light (a) and, where there is one, dark (b) form. */
package ec

class ThemeImageUrls(@JvmField val a: PaywallImageUrl, @JvmField val b: PaywallImageUrl?)

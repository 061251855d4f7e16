/*
 * The colours of a paywall template.
 */
package paywallui

data class PaywallColors(
    val background: PaywallColor,
    val text1: PaywallColor,
    val callToActionBackground: PaywallColor,
    val callToActionForeground: PaywallColor,
    val accent1: PaywallColor,
    val accent2: PaywallColor
)

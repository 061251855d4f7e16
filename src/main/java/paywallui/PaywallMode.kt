/*
 * How a paywall is shown: full screen, as a footer, or as a condensed footer.
 */
package paywallui

enum class PaywallMode { FULL_SCREEN, FOOTER, FOOTER_CONDENSED }

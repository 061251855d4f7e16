/*
 * The resource names of a paywall's header, background and icon images.
 */
package paywallui

data class PaywallImages(val header: String?, val background: String?, val icon: String?)

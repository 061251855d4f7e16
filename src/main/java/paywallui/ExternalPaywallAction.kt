/*
 * An action the host app handles, such as a purchase, a restore or opening a URL.
 */
package paywallui

data class ExternalPaywallAction(val name: String) : PaywallAction

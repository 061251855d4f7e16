/* A paywall, as the paywall presenter names it. */
package paywall

typealias PaywallData = paywallui.PaywallData

/*
 * Who made the paywall on screen: the app itself, or the purchases layer.
 */
package purchases

enum class PaywallSource { MY_APP, REVENUECAT }

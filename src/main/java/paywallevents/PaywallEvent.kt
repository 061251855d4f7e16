/* Something a paywall records, such as its impression or a close, by name. */
package paywallevents

data class PaywallEvent(val name: String)

/*
 * One paywall colour: its hex string and, where the platform has it, the platform colour.
 */
package paywallui

data class PaywallColor(val stringRepresentation: String, val underlyingColor: android.graphics.Color?)

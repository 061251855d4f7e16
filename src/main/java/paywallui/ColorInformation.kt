/*
 * A paywall's colours in light mode and in dark mode.
 */
package paywallui

data class ColorInformation(val light: PaywallColors, val dark: PaywallColors?)

/*
 * A paywall's texts in one locale.
 */
package paywallui

data class LocalizedConfiguration(val title: String, val callToAction: String)

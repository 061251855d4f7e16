/*
 * Carries plain string localization data as a serializable data class.
 */
package app.paywall.content

import kotlinx.serialization.Serializable

@Serializable
data class Text(val value: String) : LocalizationData

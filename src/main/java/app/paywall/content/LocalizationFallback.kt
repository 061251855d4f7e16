/*
 * Localization data that is not plain text: named values, such as the URLs of an image by variant.
 */
package app.paywall.content

import kotlinx.serialization.Serializable

@Serializable
data class LocalizationFallback(val value: Map<String, String>) : LocalizationData

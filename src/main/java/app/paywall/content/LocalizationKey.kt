/*
 * Wraps a localization key string in an inline value class, encoded as the bare string.
 */
package app.paywall.content

import kotlinx.serialization.Serializable

@Serializable
@JvmInline
value class LocalizationKey(val value: String)

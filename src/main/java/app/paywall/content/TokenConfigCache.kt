/*
 * A locale id, such as en_US, as the key of the localizations, encoded as the bare string.
 */
package app.paywall.content

import kotlinx.serialization.Serializable

@Serializable
@JvmInline
value class TokenConfigCache(val value: String)

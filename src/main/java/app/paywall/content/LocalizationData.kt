/*
 * A localized value of a paywall: plain text, or another kind of value, read by trial.
 */
package app.paywall.content

import kotlinx.serialization.Serializable

@Serializable(with = LocalizationSerializer::class)
sealed interface LocalizationData

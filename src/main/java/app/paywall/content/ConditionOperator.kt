/*
 * Comparison of an override condition: whether the checked state must equal the rule's value or
 * differ from it.
 */
package app.paywall.content

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class ConditionOperator {
    @SerialName("=")
    EQUALS,

    @SerialName("!=")
    NOT_EQUALS,
}

/*
 * Override condition on the intro offer: the operator and the boolean it compares with. Elements
 * missing from the input keep their defaults, as the presence mask tells.
 */
package app.paywall.content

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.nullable

@Serializable(with = IntroOfferRuleSerializer::class)
data class IntroOfferRule(val operator: ConditionOperator? = null, val value: Boolean = false) {

    constructor(seenMask: Int, operator: ConditionOperator?, value: Boolean) : this(
        if (seenMask and 1 != 0) operator else null,
        if (seenMask and 2 != 0) value else false,
    )

    companion object {
        @JvmField
        val childSerializers: Array<KSerializer<*>> = arrayOf(ConditionOperator.serializer().nullable)
    }
}

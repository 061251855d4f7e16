/*
 * Hand-written kotlinx serializer for IntroOfferRule. It encodes an operator and a boolean value
 * as a two-element structure. Decoding records which elements appeared in a bitmask and passes
 * that to the constructor along with the values. The operator element reuses the serializer held
 * in IntroOfferRule.childSerializers.
 */
package app.paywall.content

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class)
internal object IntroOfferRuleSerializer : GeneratedSerializer<IntroOfferRule> {
    /**
     * Element order fixes the indices: 0 is operator and 1 is value. deserialize and serialize
     * rely on these same indices.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.revenuecat.purchases.paywalls.components.common.ComponentOverride.Condition.IntroOfferRule") {
            element("operator", IntroOfferRule.childSerializers[0].descriptor)
            element<Boolean>("value")
        }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(IntroOfferRule.childSerializers[0], Boolean.serializer())

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): IntroOfferRule {
        val descriptor = this.descriptor
        val composite = decoder.beginStructure(descriptor)
        val childSerializers = IntroOfferRule.childSerializers
        var operator: ConditionOperator?
        var value: Boolean
        var seenMask: Int
        // Formats that guarantee field order skip index lookups. Both elements are read directly,
        // and the mask is set to 3 (both present).
        if (composite.decodeSequentially()) {
            operator = composite.decodeSerializableElement(
                descriptor, 0, childSerializers[0] as DeserializationStrategy<ConditionOperator?>, null
            )
            value = composite.decodeBooleanElement(descriptor, 1)
            seenMask = 3
        } else {
            var reading = true
            value = false
            operator = null
            seenMask = 0

            while (reading) {
                // An index of -1 means the structure is finished. Elements may arrive in any order
                // or be missing.
                val index: Int = composite.decodeElementIndex(descriptor)
                if (index != -1) {
                    if (index == 0) {
                        operator = composite.decodeSerializableElement(
                            descriptor, 0, childSerializers[0] as DeserializationStrategy<ConditionOperator?>, operator
                        )
                        seenMask = seenMask or 1
                    } else {
                        if (index != 1) {
                            // Any index other than 0 or 1 throws the exception built by Bj.u_2.
                            throw Bj.u_2(index)
                        }

                        value = composite.decodeBooleanElement(descriptor, 1)
                        seenMask = seenMask or 2
                    }
                } else {
                    reading = false
                }
            }
        }

        composite.endStructure(descriptor)
        // Bit 1 marks operator as present and bit 2 marks value. For example, input holding only
        // value yields mask 2, with operator null and value as read.
        return IntroOfferRule(seenMask, operator, value)
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: IntroOfferRule) {
        val descriptor = this.descriptor
        val composite = encoder.beginStructure(descriptor)
        composite.encodeSerializableElement(
            descriptor, 0, IntroOfferRule.childSerializers[0] as SerializationStrategy<ConditionOperator?>, value.operator
        )
        // Both elements are always written, including a null operator.
        composite.encodeBooleanElement(descriptor, 1, value.value)
        composite.endStructure(descriptor)
    }
}

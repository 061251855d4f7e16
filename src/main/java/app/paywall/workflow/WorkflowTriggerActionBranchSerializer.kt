/*
 * Reads and writes WorkflowTriggerAction.Branch as two elements: the Rule list at index 0 and
 * fallback_step_id at index 1. Decoding accepts sequential or indexed input and fails if either
 * element is missing. Encoding always writes both elements in index order.
 */
@file:Suppress("INVISIBLE_REFERENCE")

package app.paywall.workflow

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
internal object WorkflowTriggerActionBranchSerializer :
    GeneratedSerializer<WorkflowTriggerAction.Branch> {
    private val branchesSerializer: KSerializer<List<WorkflowTriggerAction.Branch.Rule>> =
        ListSerializer(WorkflowTriggerAction.Branch.Rule.serializer())

    /**
     * Both elements are marked required, and their order here fixes the indices 0 and 1 used
     * below.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.revenuecat.purchases.common.workflows.WorkflowTriggerAction.Branch",
            this,
            2,
        ).apply {
            addElement("branches", false)
            addElement("fallback_step_id", false)
        }

    /**
     * This order must match the element indices in the descriptor.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        branchesSerializer,
        String.serializer(),
    )

    override fun deserialize(decoder: Decoder): WorkflowTriggerAction.Branch {
        val structured = decoder.beginStructure(descriptor)
        var branches: List<WorkflowTriggerAction.Branch.Rule>? = null
        var fallbackStepId: String? = null
        // Bit mask of the elements that were read
        var seen = 0
        // In sequential mode the decoder supplies every element in index order, so both are read
        // directly and the mask is set to 3.
        if (structured.decodeSequentially()) {
            branches = structured.decodeSerializableElement(descriptor, 0, branchesSerializer, null)
            fallbackStepId = structured.decodeStringElement(descriptor, 1)
            seen = 3
        } else {
            while (true) {
                when (val index =
                    structured.decodeElementIndex(descriptor)) {

                    CompositeDecoder.DECODE_DONE -> break

                    // The list decoded earlier is passed as the previous value in case the key
                    // appears again.
                    0 -> {
                        branches = structured.decodeSerializableElement(
                            descriptor,
                            0,
                            branchesSerializer,
                            branches,
                        )
                        seen = seen or 1
                    }

                    1 -> {
                        fallbackStepId = structured.decodeStringElement(descriptor, 1)
                        seen = seen or 2
                    }

                    else -> throw SerializationException("Unknown element index $index")
                }
            }
        }
        // The structure is closed before the missing-field check, so the decoder finishes the
        // object even when decoding then fails.
        structured.endStructure(descriptor)
        // For example, with only branches present seen is 1, and 1 and 3 gives 1 rather than 3, so
        // fallback_step_id is reported missing.
        if ((seen and 3) != 3) {
            throwMissingFieldException(seen, 3, descriptor)
        }
        // Both non-null assertions hold, because the mask check above throws unless both elements
        // were decoded.
        return WorkflowTriggerAction.Branch(
            branches = branches!!,
            fallbackStepId = fallbackStepId!!,
        )
    }

    override fun serialize(encoder: Encoder, value: WorkflowTriggerAction.Branch) {
        val structured = encoder.beginStructure(descriptor)
        structured.encodeSerializableElement(
            descriptor,
            0,
            branchesSerializer,
            value.branches,
        )
        structured.encodeStringElement(descriptor, 1, value.fallbackStepId)
        structured.endStructure(descriptor)
    }
}

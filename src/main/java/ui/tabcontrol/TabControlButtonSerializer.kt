/*
 * Hand-written kotlinx serializer for TabControlButton that maps it to a structure named
 * "tab_control_button" with four elements: tab index, tab id, a nested TabStack handled by
 * TabStackSerializer, and an optional name. Both methods use the descriptor's element indices 0 to
 * 3. Deserialization takes the format's sequential path or its key-driven loop, then checks that
 * the required fields arrived. Serialization writes the fields in the same order and leaves out a
 * null name unless the format asks for defaults.
 */
@file:Suppress("INVISIBLE_REFERENCE")

package ui.tabcontrol

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object TabControlButtonSerializer : KSerializer<TabControlButton> {
    /**
     * Element order fixes the indices 0 to 3 that both methods pass, so reordering here means
     * changing every index below.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("tab_control_button") {
        element<Int>("tab_index")
        element<String>("tab_id")
        element("stack", TabStackSerializer.descriptor)
        // Marked optional so input without a name still decodes, leaving name null.
        element<String?>("name", isOptional = true)
    }

    override fun deserialize(decoder: Decoder): TabControlButton {
        return decoder.decodeStructure(descriptor) {
            var tabIndex = 0
            var tabId = ""
            var stack: TabStack? = null
            var name: String? = null
            // One bit per decoded element; the first three elements are required.
            var seen = 0

            // In sequential mode the format supplies every element in descriptor order, so all
            // four bits are set at once; 15 is bits 1, 2, 4 and 8.
            if (decodeSequentially()) {
                tabIndex = decodeIntElement(descriptor, 0)
                tabId = decodeStringElement(descriptor, 1)
                stack = decodeSerializableElement(descriptor, 2, TabStackSerializer)
                name = decodeNullableSerializableElement(descriptor, 3, String.serializer())
                seen = 15
            } else {
                while (true) {
                    when (val i = decodeElementIndex(descriptor)) {
                        0 -> {
                            tabIndex = decodeIntElement(descriptor, 0)
                            seen = seen or 1
                        }
                        1 -> {
                            tabId = decodeStringElement(descriptor, 1)
                            seen = seen or 2
                        }
                        2 -> {
                            // A repeated stack key passes the earlier decoded value as the
                            // previous value instead of discarding it.
                            stack = decodeSerializableElement(descriptor, 2, TabStackSerializer, stack)
                            seen = seen or 4
                        }
                        3 -> {
                            name = decodeNullableSerializableElement(descriptor, 3, String.serializer(), name)
                            seen = seen or 8
                        }
                        CompositeDecoder.DECODE_DONE -> break
                        else -> throw UnknownFieldException(i)
                    }
                }
            }

            // Mask 7 covers tab_index, tab_id and stack; for example seen = 11 (index, id, name)
            // gives 11 and 7 = 3, so the missing-field exception is thrown for stack.
            if ((seen and 7) != 7) {
                throwMissingFieldException(seen, 7, descriptor)
            }
            // The non-null assertion cannot fail here because bit 4 proved the stack was decoded.
            TabControlButton(tabIndex, tabId, stack!!, name)
        }
    }

    override fun serialize(encoder: Encoder, value: TabControlButton) {
        encoder.encodeStructure(descriptor) {
            encodeIntElement(descriptor, 0, value.tabIndex)
            encodeStringElement(descriptor, 1, value.tabId)
            encodeSerializableElement(descriptor, 2, TabStackSerializer, value.stack)
            // A null name is skipped by default and reads back as null through the optional
            // element.
            if (shouldEncodeElementDefault(descriptor, 3) || value.name != null)
                encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.name)
        }
    }
}

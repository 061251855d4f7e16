/*
 * Decodes maps with TokenConfigCache keys and MapValueSerializer values by delegating to the
 * built-in map serializer. It exposes that serializer's descriptor.
 */
package app.paywall.content

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object MapSerializer : KSerializer<Map<*, *>> {
    private val serializer =
        kotlinx.serialization.builtins.MapSerializer(TokenConfigCache.serializer(), MapValueSerializer)
    override val descriptor: SerialDescriptor
        get() = serializer.descriptor

    // Writes nothing.
    override fun serialize(encoder: Encoder, value: Map<*, *>) {
    }

    /**
     * Decoding is handed over entirely, so key and value handling follows the delegate.
     */
    override fun deserialize(decoder: Decoder): Map<*, *> {
        return serializer.deserialize(decoder)
    }
}

/*
 * Decode-only serializer for LocalizationData that works by trial. A failed first attempt triggers
 * the second, and encoding always throws.
 */
package app.paywall.content

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder

/**
 * Tries to parse localization data as [Text] first; if that fails, parses it as [LocalizationFallback].
 */
@OptIn(InternalSerializationApi::class)
internal object LocalizationSerializer : KSerializer<LocalizationData> {
    override val descriptor: SerialDescriptor =
        buildSerialDescriptor("LocalizationData", yj.c_2.b)

    override fun deserialize(decoder: Decoder): LocalizationData {
        if (decoder is JsonDecoder) {
            val element = decoder.decodeJsonElement()
            return try {
                decoder.json.decodeFromJsonElement(Text.serializer(), element)
            } catch (e: SerializationException) {
                decoder.json.decodeFromJsonElement(LocalizationFallback.serializer(), element)
            }
        }
        return try {
            decoder.decodeSerializableValue(Text.serializer())
        } catch (e: SerializationException) {
            decoder.decodeSerializableValue(LocalizationFallback.serializer())
        }
    }

    override fun serialize(encoder: Encoder, value: LocalizationData) {
        // Always throws, so this serializer can only read data.
        throw IllegalStateException("Serialization is not implemented as it is not (yet) needed.")
    }
}

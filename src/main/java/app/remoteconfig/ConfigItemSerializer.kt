/*
 * Serializes a ConfigItem as one flat JSON object: blobRef and prefetch stand beside the other
 * keys, and those other keys make up the metadata. A missing blobRef decodes as null and a missing
 * prefetch as false.
 */
package app.remoteconfig

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

object ConfigItemSerializer : KSerializer<ConfigItem> {
	override val descriptor: SerialDescriptor = JsonObject.serializer().descriptor

	override fun serialize(encoder: Encoder, value: ConfigItem) {
		val fields = LinkedHashMap(value.metadata)
		value.blobRef?.let { fields["blobRef"] = JsonPrimitive(it) }
		fields["prefetch"] = JsonPrimitive(value.prefetch)
		(encoder as JsonEncoder).encodeJsonElement(JsonObject(fields))
	}

	override fun deserialize(decoder: Decoder): ConfigItem {
		val fields = (decoder as JsonDecoder).decodeJsonElement().jsonObject
		return ConfigItem(
			blobRef = fields["blobRef"]?.jsonPrimitive?.contentOrNull,
			prefetch = fields["prefetch"]?.jsonPrimitive?.boolean ?: false,
			metadata = JsonObject(fields - "blobRef" - "prefetch"),
		)
	}
}

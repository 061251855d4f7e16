/*
 * Serializes ItemMap by delegating to StringMapSerializer on its items map, so the wrapper encodes
 * exactly like the plain map.
 */
package app.remoteconfig

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * ItemMap serializer.
 */
object ItemMapSerializer : KSerializer<ItemMap> {
	/**
	 * Sharing that descriptor keeps both serializers' schema identical.
	 */
	override val descriptor: SerialDescriptor = StringMapSerializer.descriptor
	override fun serialize(encoder: Encoder, value: ItemMap) = StringMapSerializer.serialize(encoder, value.items)
	/**
	 * Decoded maps are wrapped in ItemMap.
	 */
	override fun deserialize(decoder: Decoder) =
		ItemMap(StringMapSerializer.deserialize(decoder))
}

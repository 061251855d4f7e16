/* Encodes a value to a JSON tree with the given format and serializer. */
package app.serialization

import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement

object JsonTrees {
    @JvmStatic
    fun <T> encode(json: Json, value: T, serializer: SerializationStrategy<T>): JsonElement =
        json.encodeToJsonElement(serializer, value)
}

/*
 * A JSON format that decodes a value from an already parsed JSON element.
 */
package config

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement

class JsonFormat(val json: Json) {
    fun <T> decodeFromElement(deserializer: DeserializationStrategy<T>, element: JsonElement): T =
        json.decodeFromJsonElement(deserializer, element)
}

/* Puts a JSON tree in canonical form: object keys sorted at every level, so equal content gives equal text. */
package app.remoteconfig

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

object JsonCanonicalizer {
    @JvmStatic
    fun canonicalize(element: JsonElement): JsonElement = when (element) {
        is JsonObject -> JsonObject(element.toSortedMap().mapValues { canonicalize(it.value) })
        is JsonArray -> JsonArray(element.map { canonicalize(it) })
        else -> element
    }
}

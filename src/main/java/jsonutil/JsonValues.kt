/*
 * Turns a plain value into its JSON form: a string, number or boolean becomes a JSON primitive,
 * null JSON null; any other value has no JSON form and gives null.
 */
package jsonutil

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonPrimitive

object JsonValues {
    @JvmStatic
    fun jsonValueOf(value: Any?): JsonElement? = when (value) {
        null -> JsonNull
        is String -> JsonPrimitive(value)
        is Number -> JsonPrimitive(value)
        is Boolean -> JsonPrimitive(value)
        else -> null
    }
}

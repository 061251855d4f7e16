/*
 * The paywall's custom variables: the values set for this user over the defaults the paywall
 * gives. currentValueOrDefault is a variable's JSON value, JSON null when neither holds it.
 */
package app.values

import jsonutil.JsonValues
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonPrimitive

class ValueStore(val values: Map<String, Any?>, val defaults: Map<String, Any?>) {
    fun currentValueOrDefault(key: String): JsonPrimitive =
        JsonValues.jsonValueOf(values[key] ?: defaults[key]) as? JsonPrimitive ?: JsonNull
}

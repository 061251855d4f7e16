/*
 * Turn each kind of custom variable value into its JSON form.
 */
package app.webview

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive

internal object CustomVariableJsonMappers {
    val STRING: (String) -> JsonElement = { JsonPrimitive(it) }
    val NUMBER: (Double) -> JsonElement = { JsonPrimitive(it) }
    val BOOLEAN: (Boolean) -> JsonElement = { JsonPrimitive(it) }
}

/*
 * The paywall's variables: the type each variable is defined with ("string", "number" or
 * "boolean") and the state holding its current value, both by variable id.
 */
package variables

import androidx.compose.runtime.MutableState
import kotlinx.serialization.json.JsonElement

class VariableStore(
    val definitions: Map<String, String>,
    val states: Map<String, MutableState<JsonElement>>,
)

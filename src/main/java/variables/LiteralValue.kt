/*
 * A variable action's value as the configuration gives it.
 */
package variables

import kotlinx.serialization.json.JsonElement

class LiteralValue(val value: JsonElement) : VariableSource

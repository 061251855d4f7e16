/*
 * Holds one serializable workflow step whose JSON fields stay as raw JsonElement values, plus two
 * helpers that extract plain strings from them.
 */
package app.paywall.workflow

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

@Serializable
internal data class WorkflowStep(
    val id: String,
    val type: String,
    @SerialName("screen_id")
    val screenId: String? = null,
    @SerialName("param_values")
    val paramValues: Map<String, JsonElement> = emptyMap(),
    val triggers: List<WorkflowTrigger> = emptyList(),
    val outputs: Map<String, JsonElement> = emptyMap(),
    @SerialName("trigger_actions")
    val triggerActions: Map<String, WorkflowTriggerAction> = emptyMap(),
    val metadata: JsonElement? = null,
) {
    /**
     * Only JSON strings count: "x" yields x, while 5, true, null, an object or a missing key yield
     * null.
     */
    fun getParamValue(key: String): String? {
        return (paramValues[key] as? JsonPrimitive)?.takeIf { it.isString }?.content
    }

    /**
     * Returns null unless metadata is an object whose screen_type is an array. Entries that are
     * not strings are dropped, so ["a", 2] gives ["a"].
     */
    fun getScreenTypes(): List<String>? {
        return ((metadata as? JsonObject)
            ?.get("screen_type") as? JsonArray)
            ?.mapNotNull { (it as? JsonPrimitive)?.takeIf(JsonPrimitive::isString)?.content }
    }
}

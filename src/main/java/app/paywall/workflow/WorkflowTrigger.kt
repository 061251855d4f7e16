/*
 * Serializable trigger that ties an event type to an action id and a component id, all of them
 * required.
 */
package app.paywall.workflow

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class WorkflowTrigger(
    val name: String,
    val type: WorkflowTriggerType,
    @SerialName("action_id")
    val actionId: String,
    @SerialName("component_id")
    val componentId: String,
)

/*
 * Wraps a WorkflowEvent as an AppEvent, tagged "workflows" as its type discriminator in JSON.
 */
package app.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("workflows")
data class WorkflowsEvent(val event: WorkflowEvent) : AppEvent() {
  override fun toString(): String = "Workflows(event=$event)"
}

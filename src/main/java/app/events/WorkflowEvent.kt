/*
 * One workflow event, carried inside a WorkflowsEvent: what happened and when.
 */
package app.events

import kotlinx.serialization.Serializable

@Serializable
data class WorkflowEvent(val type: String, val timestamp: Long)

/*
 * The event of a component that fires a workflow trigger.
 */
package app.paywall.workflow

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal enum class WorkflowTriggerType {
    @SerialName("on_press")
    ON_PRESS,
}

/*
 * What a workflow trigger does. A Branch goes to the step of the first rule whose condition holds,
 * else to its fallback step.
 */
package app.paywall.workflow

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
internal sealed interface WorkflowTriggerAction {

    @Serializable(with = WorkflowTriggerActionBranchSerializer::class)
    data class Branch(
        val branches: List<Rule>,
        val fallbackStepId: String,
    ) : WorkflowTriggerAction {

        @Serializable
        data class Rule(
            val condition: JsonElement,
            @SerialName("step_id")
            val stepId: String,
        )
    }
}

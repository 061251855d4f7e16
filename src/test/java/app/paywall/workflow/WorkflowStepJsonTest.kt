/*
 * Checks that WorkflowStep decodes from snake_case JSON, that its accessors filter values by type,
 * and that it survives an encode and decode round trip once trigger actions are added. The second
 * test shows that a branch action cannot be decoded without its fallback step.
 */
package app.paywall.workflow

import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test

class WorkflowStepJsonTest {
    @Test
    fun stepDecodesAndRoundTrips() {
        val json = """{"id": "s1", "type": "screen", "screen_id": "paywall",
            "param_values": {"title": "Hello", "count": 5},
            "triggers": [{"name": "buy", "type": "on_press", "action_id": "a1", "component_id": "c1"}],
            "metadata": {"screen_type": ["paywall", 2]}}"""
        val step = Json.decodeFromString<WorkflowStep>(json)
        assertEquals("paywall", step.screenId)
        // getParamValue returns string values only, so the numeric count comes back as null.
        assertEquals("Hello", step.getParamValue("title"))
        assertNull(step.getParamValue("count"))
        // getScreenTypes keeps only the string entries of metadata.screen_type, dropping the 2.
        assertEquals(listOf("paywall"), step.getScreenTypes())
        assertEquals(WorkflowTrigger("buy", WorkflowTriggerType.ON_PRESS, "a1", "c1"), step.triggers.single())

        // A branch with one rule leading to s2 and s3 as its fallback step.
        val branch = WorkflowTriggerAction.Branch(listOf(WorkflowTriggerAction.Branch.Rule(JsonPrimitive(true), "s2")), "s3")
        val withActions = step.copy(triggerActions = mapOf("a1" to branch))
        // After adding trigger actions, encoding and decoding the step again gives an equal step.
        assertEquals(withActions, Json.decodeFromString<WorkflowStep>(Json.encodeToString(withActions)))
    }

    @Test
    fun branchNeedsItsFallbackStep() {
        assertThrows(MissingFieldException::class.java) {
            // Only branches is present, so the missing fallback makes decoding throw
            // MissingFieldException.
            Json.decodeFromString(WorkflowTriggerActionBranchSerializer, """{"branches": []}""")
        }
    }
}

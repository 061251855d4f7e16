/*
 * Fills the web view context's workflow object: kind 1 writes whether the workflow is enabled.
 */
package app.webview

import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.put
import paywall.WorkflowScreen

internal class WorkflowJsonBuilder(val workflow: WorkflowScreen, val kind: Int) : (Any?) -> Any? {
    override fun invoke(builder: Any?): Any? {
        (builder as JsonObjectBuilder).put("enabled", workflow.enabled)
        return Unit
    }
}

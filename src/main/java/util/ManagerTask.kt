/*
 * Hands a backend answer to a manager; kind 9 saves product entitlement mappings.
 */
package util

import app.purchases2.EntitlementMappings
import org.json.JSONObject

class ManagerTask(val manager: Any, val kind: Int) : (JSONObject) -> Unit {
    override fun invoke(answer: JSONObject) {
        when (kind) {
            else -> (manager as EntitlementMappings).saveMappings(answer)
        }
    }
}

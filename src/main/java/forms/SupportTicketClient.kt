/*
 * Sends a support ticket for the current app user through the purchases backend. onSent runs when
 * the backend has the ticket; onResult gets whether the ticket was sent, false on any error.
 */
package forms

import common.Backend
import common.Delay
import identity.UserIdentity
import network.TicketCall

class SupportTicketClient(val backend: Backend, val identity: UserIdentity) {
    fun submit(email: String, description: String, onSent: () -> Unit, onResult: (Any?) -> Unit) {
        val path = "/v1/customercenter/support/create-ticket"
        val body = mapOf(
            "app_user_id" to identity.currentAppUserId(),
            "customer_email" to email,
            "issue_description" to description,
        )
        val onSuccess: (org.json.JSONObject) -> Unit = { answer ->
            val sent = answer.optBoolean("sent")
            if (sent) {
                onSent()
            }
            onResult(sent)
        }
        synchronized(backend) {
            backend.enqueue(backend.ticketCallbacks, TicketCall(backend, body, path, 0), backend.dispatcher, path, Pair(onSuccess, { _ -> onResult(false) }), Delay.NONE)
        }
    }
}

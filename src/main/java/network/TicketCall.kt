/*
 * A backend call that posts a support ticket's fields to the path given.
 */
package network

import common.Backend
import common.BackendCall
import org.json.JSONObject

class TicketCall(backend: Backend, fields: Map<String, Any?>, path: String, val type: Int) :
    BackendCall(backend, path, JSONObject(fields))

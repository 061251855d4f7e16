/*
 * A backend call that gets an app user's record from the user's path.
 */
package network

import common.Backend
import common.BackendCall
import endpoint.UserEndpoint

class UserCall(backend: Backend, val endpoint: UserEndpoint, path: String, val type: Int) : BackendCall(backend, path)

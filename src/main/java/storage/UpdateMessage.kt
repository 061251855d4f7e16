/*
 * A request to update stored data: the transform to apply and the ack completed with the new
 * data or the failure.
 */
package storage

import kotlinx.coroutines.CompletableDeferred

class UpdateMessage(val transform: suspend (Any?) -> Any?, val ack: CompletableDeferred<Any?>)

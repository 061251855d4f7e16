/*
 * A queued call: kind 5 applies a function to its dispatch target, and kind 9 fails a pending
 * purchases callback with its error.
 */
package app.flow

import app.purchases2.CallbackPayload
import app.purchases2.PendingCallback

class DispatchingAction(val kind: Int, val first: Any?, val second: Any?) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (kind) {
        5 -> (first as (Any?) -> Any?).invoke(second)
        else -> (first as PendingCallback).onError(second as CallbackPayload)
    }
}

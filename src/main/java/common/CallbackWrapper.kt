/*
 * Hands the result of a call on to its callback; kind 15 is a sign-in call, whose session is kept
 * with it.
 */
package common

import auth.AuthCallback
import calls.CallSession

class CallbackWrapper(val kind: Int, val session: CallSession, private val callback: AuthCallback) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        callback.onResult(result)
    }
}

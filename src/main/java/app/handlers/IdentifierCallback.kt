/*
 * The outcome of a call made for an instance identifier; a failure is logged with the identifier.
 */
package app.handlers

import android.util.Log

class IdentifierCallback(val identifier: Long, val kind: Int) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        val failure = (result as? Result<*>)?.exceptionOrNull() ?: return
        Log.e("InstanceManager", "Call for instance $identifier failed", failure)
    }
}

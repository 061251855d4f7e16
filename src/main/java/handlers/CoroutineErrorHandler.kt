/*
 * A coroutine exception handler registered under the given key: an exception that escapes a
 * coroutine of its scope is logged and goes no further.
 */
package handlers

import android.util.Log

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

class CoroutineErrorHandler(key: CoroutineContext.Key<*>, val kind: Int) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e("CoroutineErrorHandler", "Uncaught coroutine exception ($kind)", exception)
    }
}

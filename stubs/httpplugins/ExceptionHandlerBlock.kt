/* The validation plugin's error hook: hands a failed request's (mode 0) or response's (mode 1) error to each handler. */
package httpplugins

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException

class ExceptionHandlerBlock(
    private val handlers: List<suspend (Throwable, Any) -> Unit>,
    continuation: Continuation<*>?,
    private val mode: Int
) : suspend (Any, Throwable) -> Unit {
    override suspend fun invoke(request: Any, cause: Throwable) {
        val error = if (mode == 1 && cause is CancellationException) cause.cause ?: cause else cause
        for (handler in handlers) {
            handler(error, request)
        }
    }
}

/* Settings of the response validation plugin: whether a failing status throws, the validators and the error handlers. */
package httpplugins

import io.ktor.client.statement.HttpResponse

class ValidatorConfig {
    var expectSuccess = true

    val responseValidators = ArrayList<suspend (HttpResponse) -> Unit>()

    val exceptionHandlers = ArrayList<suspend (Throwable, Any) -> Unit>()
}

/* The default response validator: a request marked to expect success throws for a redirect, client or server error status. */
package httpplugins

import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.RedirectResponseException
import io.ktor.client.plugins.ServerResponseException
import io.ktor.client.statement.HttpResponse
import io.ktor.client.call.body
import kotlin.coroutines.Continuation

class ResponseValidatorBlock(kind: Int, continuation: Continuation<*>?) : suspend (HttpResponse) -> Unit {
    override suspend fun invoke(response: HttpResponse) {
        if (response.call.request.attributes.getOrNull(ExpectSuccessBlock.key) != true) {
            return
        }
        val status = response.status.value
        if (status < 300) {
            return
        }
        val text = response.body<String>()
        // Statuses from 600 up throw ServerResponseException here, where Ktor throws a plain
        // ResponseException.
        throw when (status) {
            in 300..399 -> RedirectResponseException(response, text)
            in 400..499 -> ClientRequestException(response, text)
            else -> ServerResponseException(response, text)
        }
    }
}

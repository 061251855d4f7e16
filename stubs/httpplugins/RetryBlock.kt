/* The retry plugin's send hook: sends a copy of the request again, after a delay, while the response or error asks for it and retries are left. */
package httpplugins

import io.ktor.client.call.HttpClientCall
import io.ktor.client.plugins.api.Send
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.takeFrom
import io.ktor.client.statement.HttpResponse
import pluginapi.PluginScope
import kotlin.coroutines.Continuation

class RetryBlock(
    private val shouldRetry: (HttpResponse) -> Boolean,
    private val shouldRetryOnException: (HttpRequestBuilder, Throwable) -> Boolean,
    private val maxRetries: Int,
    private val delayMillis: (Int) -> Long,
    private val modifyRequest: (HttpRequestBuilder, Int) -> Unit,
    scope: PluginScope,
    private val delay: suspend (Long) -> Unit,
    continuation: Continuation<*>?
) : suspend (Send.Sender, HttpRequestBuilder) -> HttpClientCall {
    override suspend fun invoke(sender: Send.Sender, request: HttpRequestBuilder): HttpClientCall {
        var retryCount = 0
        while (true) {
            val attempt = HttpRequestBuilder().takeFrom(request)
            if (retryCount > 0) {
                modifyRequest(attempt, retryCount)
            }
            val call = try {
                sender.proceed(attempt)
            } catch (cause: Throwable) {
                if (retryCount >= maxRetries || !shouldRetryOnException(attempt, cause)) {
                    throw cause
                }
                null
            }
            if (call != null && (retryCount >= maxRetries || !shouldRetry(call.response))) {
                return call
            }
            // No HttpRequestRetryEvent is raised on the client's monitor here, unlike Ktor, which
            // raises one before each delay.
            retryCount++
            delay(delayMillis(retryCount))
        }
    }
}

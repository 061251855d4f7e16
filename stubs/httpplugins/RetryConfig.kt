/* Settings of the retry plugin: when a response or an error is retried, how often, after how long, and how the request is changed. */
package httpplugins

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpResponse

class RetryConfig {
    var maxRetries = 0

    var shouldRetry: (HttpResponse) -> Boolean = { response -> response.status.value in 500..599 }

    var shouldRetryOnException: (HttpRequestBuilder, Throwable) -> Boolean = { _, _ -> false }

    var delayMillis: (Int) -> Long = { 0L }

    var delay: suspend (Long) -> Unit = { millis -> kotlinx.coroutines.delay(millis) }

    var modifyRequest: (HttpRequestBuilder, Int) -> Unit = { _, _ -> }
}

/* The header plugin's request hook: sends the configured value as the request's user agent. */
package httpplugins

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.http.HttpHeaders
import kotlin.coroutines.Continuation

class HeaderBlock(private val value: String?, continuation: Continuation<*>?) : suspend (HttpRequestBuilder, Any) -> Unit {
    override suspend fun invoke(request: HttpRequestBuilder, content: Any) {
        if (value != null) {
            request.header(HttpHeaders.UserAgent, value)
        }
    }
}

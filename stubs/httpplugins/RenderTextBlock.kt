/* The plain text plugin's render hook: sets the accepted charsets and sends a String body as text in the request charset. */
package httpplugins

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.content.OutgoingContent
import io.ktor.http.content.TextContent
import io.ktor.http.contentType
import io.ktor.http.withCharset
import java.nio.charset.Charset
import kotlin.coroutines.Continuation

class RenderTextBlock(
    private val acceptCharset: String,
    private val requestCharset: Charset,
    continuation: Continuation<*>?
) : suspend (HttpRequestBuilder, Any) -> OutgoingContent? {
    override suspend fun invoke(request: HttpRequestBuilder, content: Any): OutgoingContent? {
        if (request.headers[HttpHeaders.AcceptCharset] == null) {
            request.headers[HttpHeaders.AcceptCharset] = acceptCharset
        }
        if (content !is String) {
            return null
        }
        val type = request.contentType()
        if (type != null && type.contentType != ContentType.Text.Plain.contentType) {
            return null
        }
        // A request's text/plain type without a charset stays so here; Ktor adds the request
        // charset to it.
        return TextContent(content, type ?: ContentType.Text.Plain.withCharset(requestCharset))
    }
}

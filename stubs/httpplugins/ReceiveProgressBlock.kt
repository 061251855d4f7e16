/* The progress plugin's download hook: a response whose request has a download listener is read, reported to it, and handed on saved. */
package httpplugins

import io.ktor.client.call.save
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsChannel
import io.ktor.http.contentLength
import io.ktor.util.AttributeKey
import io.ktor.utils.io.toByteArray
import kotlin.coroutines.Continuation

class ReceiveProgressBlock(kind: Int, continuation: Continuation<*>?) : suspend (HttpResponse) -> HttpResponse? {
    override suspend fun invoke(response: HttpResponse): HttpResponse? {
        val listener = response.call.request.attributes.getOrNull(downloadListener) ?: return null
        val saved = response.call.save().response
        listener(saved.bodyAsChannel().toByteArray().size.toLong(), response.contentLength())
        return saved
    }

    companion object {
        val downloadListener = AttributeKey<(Long, Long?) -> Unit>("DownloadProgressListener")
    }
}

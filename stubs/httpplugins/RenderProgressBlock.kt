/* The progress plugin's upload hook: a request with an upload listener has its byte body reported to it as it is written. */
package httpplugins

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.content.OutgoingContent
import io.ktor.util.AttributeKey
import io.ktor.utils.io.ByteWriteChannel
import io.ktor.utils.io.writeFully
import kotlin.coroutines.Continuation

/**
 * Only byte-array bodies with an upload listener get wrapped; it reports the full size once, after
 * writing every byte.
 */
class RenderProgressBlock(kind: Int, continuation: Continuation<*>?) : suspend (HttpRequestBuilder, OutgoingContent) -> OutgoingContent? {
    override suspend fun invoke(request: HttpRequestBuilder, content: OutgoingContent): OutgoingContent? {
        val listener = request.attributes.getOrNull(uploadListener) ?: return null
        val bytes = (content as? OutgoingContent.ByteArrayContent)?.bytes() ?: return null
        return object : OutgoingContent.WriteChannelContent() {
            override val contentType = content.contentType
            override val contentLength = bytes.size.toLong()

            override suspend fun writeTo(channel: ByteWriteChannel) {
                channel.writeFully(bytes)
                listener(bytes.size.toLong(), contentLength)
            }
        }
    }

    companion object {
        val uploadListener = AttributeKey<(Long, Long?) -> Unit>("UploadProgressListener")
    }
}

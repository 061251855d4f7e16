/*
 * The client's default body transformers: which 1, on the request render phase, sends a String as
 * text and a ByteArray as bytes; which 2, on the response parse phase, reads a body asked for as a
 * ByteArray.
 */
package net.jalnobex

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpResponseContainer
import io.ktor.http.ContentType
import io.ktor.http.content.ByteArrayContent
import io.ktor.http.content.TextContent
import io.ktor.http.contentType
import io.ktor.util.pipeline.PipelineContext
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.toByteArray
import kotlin.coroutines.Continuation

class DefaultTransformBlock(arity: Int, continuation: Continuation<*>?, private val which: Int) :
    suspend (PipelineContext<*, *>, Any) -> Unit {

    override suspend fun invoke(pipeline: PipelineContext<*, *>, subject: Any) {
        val context = pipeline as PipelineContext<Any, *>
        if (which == 1) {
            val request = context.context as HttpRequestBuilder
            val content = when (subject) {
                is String -> TextContent(subject, request.contentType() ?: ContentType.Text.Plain)
                is ByteArray -> ByteArrayContent(subject, request.contentType())
                else -> return
            }
            context.proceedWith(content)
            return
        }
        val (info, body) = subject as HttpResponseContainer
        if (body is ByteReadChannel && info.type == ByteArray::class) {
            context.proceedWith(HttpResponseContainer(info, body.toByteArray()))
        }
    }
}

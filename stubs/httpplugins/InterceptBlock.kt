/*
 * The timeout plugin's send hook: hands the connect and socket timeouts to the engine and ends a
 * request that outlasts the request timeout. InterceptBlock(client, continuation) gives the JVM's
 * response transformer, which hands a body asked for as an InputStream on as one.
 */
package httpplugins

import io.ktor.client.HttpClient
import io.ktor.client.call.HttpClientCall
import io.ktor.client.plugins.HttpTimeoutCapability
import io.ktor.client.plugins.HttpTimeoutConfig
import io.ktor.client.plugins.api.Send
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpResponseContainer
import io.ktor.util.pipeline.PipelineInterceptor
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.jvm.javaio.toInputStream
import kotlinx.coroutines.Job
import kotlinx.coroutines.withTimeout
import java.io.InputStream
import kotlin.coroutines.Continuation

class InterceptBlock(
    private val requestTimeout: Long?,
    private val connectTimeout: Long?,
    private val socketTimeout: Long?,
    continuation: Continuation<*>?
) : suspend (Send.Sender, HttpRequestBuilder) -> HttpClientCall {
    override suspend fun invoke(sender: Send.Sender, request: HttpRequestBuilder): HttpClientCall {
        request.setCapability(HttpTimeoutCapability, HttpTimeoutConfig(requestTimeout, connectTimeout, socketTimeout))
        if (requestTimeout == null) {
            return sender.proceed(request)
        }
        return withTimeout(requestTimeout) { sender.proceed(request) }
    }
}

fun InterceptBlock(client: HttpClient, continuation: Continuation<*>?): PipelineInterceptor<HttpResponseContainer, HttpClientCall> =
    { (info, body) ->
        if (body is ByteReadChannel && info.type == InputStream::class) {
            proceedWith(HttpResponseContainer(info, body.toInputStream(client.coroutineContext[Job])))
        }
    }

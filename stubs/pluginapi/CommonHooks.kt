/*
 * The hooks that client plugins share: the ktor client's own setup and send hooks, and the request
 * and response-body hooks, which run on the client's request and response pipelines.
 */
package pluginapi

import io.ktor.client.HttpClient
import io.ktor.client.plugins.api.ClientHook
import io.ktor.client.plugins.api.Send
import io.ktor.client.plugins.api.SetupRequest
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.HttpRequestPipeline
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpResponseContainer
import io.ktor.client.statement.HttpResponsePipeline
import io.ktor.util.reflect.TypeInfo
import io.ktor.utils.io.ByteReadChannel

/**
 * Installs handlers on an HttpClient: onRequest runs at the request pipeline's State phase, and
 * transformResponseBody replaces a ByteReadChannel body only when its handler returns non-null.
 */
object CommonHooks {
    val setupRequest = SetupRequest

    val send = Send

    val onRequest = object : ClientHook<suspend (HttpRequestBuilder, Any) -> Unit> {
        override fun install(client: HttpClient, handler: suspend (HttpRequestBuilder, Any) -> Unit) {
            client.requestPipeline.intercept(HttpRequestPipeline.State) { content -> handler(context, content) }
        }
    }

    val transformResponseBody = object : ClientHook<suspend (HttpResponse, ByteReadChannel, TypeInfo) -> Any?> {
        override fun install(client: HttpClient, handler: suspend (HttpResponse, ByteReadChannel, TypeInfo) -> Any?) {
            client.responsePipeline.intercept(HttpResponsePipeline.Transform) { (info, body) ->
                if (body !is ByteReadChannel) return@intercept
                val result = handler(context.response, body, info) ?: return@intercept
                proceedWith(HttpResponseContainer(info, result))
            }
        }
    }
}

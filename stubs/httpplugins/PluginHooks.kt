/*
 * The hooks of the ktor client's built-in plugins, on its pipelines: after a body is rendered or a
 * response received (progress), a request or response that failed (validation), rendering a
 * request body (plain text) and the request context (lifecycle).
 */
package httpplugins

import io.ktor.client.HttpClient
import io.ktor.client.plugins.api.ClientHook
import io.ktor.client.plugins.api.Send
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.HttpRequestPipeline
import io.ktor.client.statement.HttpReceivePipeline
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpResponsePipeline
import io.ktor.http.content.OutgoingContent
import io.ktor.util.pipeline.PipelinePhase

/**
 * The five hook objects each install an interceptor on one ktor pipeline phase; a null answer from
 * afterRender, afterReceive or renderRequest leaves the content unchanged, and the two error hooks
 * call the handler with the request, then rethrow the original cause. afterRender inserts its
 * phase after Render.
 */
object PluginHooks {
    val afterRender = object : ClientHook<suspend (HttpRequestBuilder, OutgoingContent) -> OutgoingContent?> {
        override fun install(client: HttpClient, handler: suspend (HttpRequestBuilder, OutgoingContent) -> OutgoingContent?) {
            val phase = PipelinePhase("AfterRender")
            client.requestPipeline.insertPhaseAfter(HttpRequestPipeline.Render, phase)
            client.requestPipeline.intercept(phase) { content ->
                if (content !is OutgoingContent) return@intercept
                proceedWith(handler(context, content) ?: return@intercept)
            }
        }
    }

    val afterReceive = object : ClientHook<suspend (HttpResponse) -> HttpResponse?> {
        override fun install(client: HttpClient, handler: suspend (HttpResponse) -> HttpResponse?) {
            client.receivePipeline.intercept(HttpReceivePipeline.After) { response ->
                proceedWith(handler(response) ?: return@intercept)
            }
        }
    }

    val requestError = object : ClientHook<suspend (Any, Throwable) -> Unit> {
        override fun install(client: HttpClient, handler: suspend (Any, Throwable) -> Unit) {
            client.requestPipeline.intercept(HttpRequestPipeline.Before) {
                try {
                    proceed()
                } catch (cause: Throwable) {
                    handler(context, cause)
                    throw cause
                }
            }
        }
    }

    val responseError = object : ClientHook<suspend (Any, Throwable) -> Unit> {
        override fun install(client: HttpClient, handler: suspend (Any, Throwable) -> Unit) {
            client.responsePipeline.intercept(HttpResponsePipeline.Receive) {
                try {
                    proceed()
                } catch (cause: Throwable) {
                    handler(context.request, cause)
                    throw cause
                }
            }
        }
    }

    val renderRequest = object : ClientHook<suspend (HttpRequestBuilder, Any) -> OutgoingContent?> {
        override fun install(client: HttpClient, handler: suspend (HttpRequestBuilder, Any) -> OutgoingContent?) {
            client.requestPipeline.intercept(HttpRequestPipeline.Render) { content ->
                proceedWith(handler(context, content) ?: return@intercept)
            }
        }
    }

    val requestContext = Send
}

/*
 * Send hooks of the client plugins, picked by kind: 4 runs the captured response validators on each
 * call, 5 follows redirects for the captured plugin scope, 6 ties each request to the scope's client
 * job. HookBlock(kind, continuation) gives the receive hook that saves each response's body.
 */
package lambdas

import httpplugins.RedirectConfig
import io.ktor.client.call.HttpClientCall
import io.ktor.client.call.save
import io.ktor.client.plugins.api.Send
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.takeFrom
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.http.takeFrom
import io.ktor.util.pipeline.PipelineInterceptor
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import pluginapi.PluginScope
import kotlin.coroutines.Continuation

class HookBlock(private val captured: Any?, continuation: Continuation<*>?, private val kind: Int) :
    suspend (Send.Sender, HttpRequestBuilder) -> HttpClientCall {

    override suspend fun invoke(sender: Send.Sender, request: HttpRequestBuilder): HttpClientCall {
        return when (kind) {
            4 -> {
                val call = sender.proceed(request)
                for (validator in captured as List<suspend (HttpResponse) -> Unit>) {
                    validator(call.response)
                }
                call
            }
            5 -> {
                val config = (captured as PluginScope).pluginConfig as RedirectConfig
                var call = sender.proceed(request)
                if (config.checkHttpMethod && call.request.method != HttpMethod.Get && call.request.method != HttpMethod.Head) {
                    return call
                }
                while (call.response.status.value in redirectStatuses) {
                    val location = call.response.headers[HttpHeaders.Location] ?: return call
                    val next = HttpRequestBuilder().takeFrom(request)
                    // This follows a redirect to another host with the Authorization header kept,
                    // and from https to http, where Ktor's HttpRedirect stops both.
                    next.url.takeFrom(location)
                    call = sender.proceed(next)
                }
                call
            }
            else -> {
                // The request's own job is bound here; Ktor makes a child SupervisorJob per
                // request and completes it when the request ends.
                val requestJob = request.executionContext
                val handle = (captured as PluginScope).client.coroutineContext[Job]?.invokeOnCompletion { cause ->
                    if (cause != null) {
                        requestJob.cancel(CancellationException("The client was closed", cause))
                    }
                }
                try {
                    sender.proceed(request)
                } finally {
                    handle?.dispose()
                }
            }
        }
    }

    private companion object {
        val redirectStatuses = setOf(301, 302, 303, 307, 308)
    }
}

fun HookBlock(kind: Int, continuation: Continuation<*>?): PipelineInterceptor<HttpResponse, Unit> = { response ->
    proceedWith(response.call.save().response)
}

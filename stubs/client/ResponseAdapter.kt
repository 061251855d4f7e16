/* Stand-in for Ktor's ResponseAdapter under a renamed package: turns a response's body channel into the body a request asked for. */
package client

import http.ResponseHeaders
import http.StatusCode
import io.ktor.utils.io.ByteReadChannel
import kotlin.coroutines.CoroutineContext

fun interface ResponseAdapter {
    fun adapt(request: RequestData, status: StatusCode, headers: ResponseHeaders, body: ByteReadChannel, callContext: CoroutineContext): Any?
}

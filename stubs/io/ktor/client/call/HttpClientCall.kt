/* Stand-in for Ktor's HttpClientCall: a reads the response body as the type asked for, c is the client that made the call. */
package io.ktor.client.call

abstract class HttpClientCall {
    abstract suspend fun a(typeInfo: zi.a_2): Any?

    abstract fun c(): mi.b_2
}

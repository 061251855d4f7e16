/*
 * Stand-in for the call of a Ktor response under its obfuscated package (the served
 * io.ktor.client.call.HttpClientCall has other members): a reads the response body as the type asked
 * for, c is the client that made the call.
 */
package ei

abstract class HttpClientCall {
    abstract suspend fun a(typeInfo: io.ktor.util.reflect.TypeInfo): Any?

    abstract fun c(): mi.b_2
}

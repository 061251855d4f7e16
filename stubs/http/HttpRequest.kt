/*
 * Stand-in for the HTTP library's request: the method code (-1 deprecated GET or POST, 0 GET, 1 POST,
 * 2 PUT, 3 DELETE, 4 HEAD, 5 OPTIONS, 6 TRACE, 7 PATCH), URL, headers, body with its content type,
 * and the timeout in milliseconds.
 */
package http

open class HttpRequest(
    val method: Int,
    val url: String,
    val headers: Map<String, String> = emptyMap(),
    val body: ByteArray? = null,
    val bodyContentType: String = "application/x-www-form-urlencoded; charset=UTF-8",
    val timeoutMs: Int = 2500,
) {
    val postBody: ByteArray?
        get() = body
}

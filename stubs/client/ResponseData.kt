/* Stand-in for Ktor's HttpResponseData under a renamed package: status, request time, headers, protocol version, body (the body channel, or what a response adapter made of it) and call context. */
package client

import http.ProtocolVersion
import http.ResponseHeaders
import http.StatusCode
import kotlin.coroutines.CoroutineContext
import time.Timestamp

class ResponseData(
    val statusCode: StatusCode,
    val requestTime: Timestamp,
    val headers: ResponseHeaders,
    val version: ProtocolVersion,
    val body: Any,
    val callContext: CoroutineContext,
)

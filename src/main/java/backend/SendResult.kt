/*
 * The outcome of posting one log batch: the HTTP status, the URL to redirect to, if any, and how
 * long to wait before the next request.
 */
package backend

import java.net.URL

class SendResult(val status: Int, val redirectUrl: URL?, val nextRequestMillis: Long)

/*
 * Stand-in for the HTTP library's response under an obfuscated name: the status, the headers, the
 * content length and the body stream, which is null when the response has no body.
 */
package com.android.volley.toolbox

import http.HttpHeader
import java.io.InputStream

class a_2(val statusCode: Int, val headers: List<HttpHeader>, val contentLength: Int, val content: InputStream?)

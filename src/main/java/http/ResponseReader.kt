/*
 * Reads the body of an HTTP response from its connection.
 */
package http

import java.net.HttpURLConnection

interface ResponseReader {
    fun readBody(connection: HttpURLConnection): Any?
}

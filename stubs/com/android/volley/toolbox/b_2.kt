/*
 * Stand-in for the HTTP library's response stream under an obfuscated name: it reads the
 * connection's input, or its error stream for a failed status, and closing it disconnects.
 */
package com.android.volley.toolbox

import java.io.FilterInputStream
import java.io.IOException
import java.net.HttpURLConnection

class b_2(private val connection: HttpURLConnection, kind: Int) : FilterInputStream(openStream(connection)) {
    override fun close() {
        super.close()
        connection.disconnect()
    }

    private companion object {
        fun openStream(connection: HttpURLConnection) =
            try {
                connection.inputStream
            } catch (e: IOException) {
                connection.errorStream
            }
    }
}

/*
 * Opens a file's URL for download; a failed HTTP status is an IOException.
 */
package network

import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL

class FileDownloader {
    @Throws(IOException::class)
    fun openStream(url: String): InputStream {
        val connection = URL(url).openConnection() as HttpURLConnection
        val status = connection.responseCode
        if (status >= 400) {
            connection.disconnect()
            throw IOException("Download of $url failed with HTTP $status")
        }
        return connection.inputStream
    }
}

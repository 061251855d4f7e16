/*
 * Media loader: fetches a URL into a file under its directory, named after the URL, and gives the
 * file already there on later calls.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media

import java.io.File
import java.net.URL

class MediaLoader(private val directory: File) {
    fun load(url: String): File {
        directory.mkdirs()
        val file = File(directory, Integer.toHexString(url.hashCode()))
        if (!file.exists()) {
            val partial = File.createTempFile(file.name, ".part", directory)
            URL(url).openStream().use { input -> partial.outputStream().use { input.copyTo(it) } }
            partial.renameTo(file)
        }
        return file
    }
}

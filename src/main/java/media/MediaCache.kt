/*
 * Media files downloaded into a directory, one file per URL, named by the URL's hash.
 */
package media

import java.io.File

class MediaCache(val directory: File) {
    fun fileFor(url: String): File = File(directory, Integer.toHexString(url.hashCode()))

    fun cachedFile(url: String): File? = fileFor(url).takeIf { it.isFile }
}

/*
 * Reads a media MIME type: whether it is an image, and the track type it plays in (1 audio,
 * 2 video, 3 text, 4 image, -1 unknown).
 */
package app.mime

object MimeTypeUtil {
    @JvmStatic
    fun isImage(mimeType: String?): Boolean = topLevelType(mimeType) == "image"

    @JvmStatic
    fun trackTypeOf(mimeType: String?): Int = when (topLevelType(mimeType)) {
        "audio" -> 1
        "video" -> 2
        "text" -> 3
        "image" -> 4
        else -> -1
    }

    private fun topLevelType(mimeType: String?): String? {
        if (mimeType == null) return null
        val slash = mimeType.indexOf('/')
        return if (slash == -1) null else mimeType.substring(0, slash)
    }
}

/*
 * Names a media track type for log lines.
 */
package app.util

object LogTag {
    /**
     * Types -2 to 6 get fixed names, and 10000 or more shows its number, so 10002 gives "custom
     * (10002)"; any other value, such as 7, gives "?".
     */
    @JvmStatic
    fun trackTypeName(trackType: Int): String = when (trackType) {
        -2 -> "none"
        -1 -> "unknown"
        0 -> "default"
        1 -> "audio"
        2 -> "video"
        3 -> "text"
        4 -> "image"
        5 -> "metadata"
        6 -> "camera motion"
        else -> if (trackType >= 10000) "custom ($trackType)" else "?"
    }
}

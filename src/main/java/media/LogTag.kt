/*
 * Media helpers: the log tag, and constrain, which bounds a value to a range.
 */
package media

object LogTag {
    const val TAG = "Media"

    @JvmStatic
    fun constrain(value: Long, min: Long, max: Long): Long = maxOf(min, minOf(value, max))
}

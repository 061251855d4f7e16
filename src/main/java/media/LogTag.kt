/*
 * Media helpers: constrain bounds a value to a range.
 */
package media

object LogTag {
    @JvmStatic
    fun constrain(value: Long, min: Long, max: Long): Long = maxOf(min, minOf(value, max))
}

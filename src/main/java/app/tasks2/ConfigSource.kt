/*
 * Helpers of the task configuration: constrain bounds a value to a range.
 */
package app.tasks2

object ConfigSource {
    @JvmStatic
    fun constrain(value: Long, min: Long, max: Long): Long = maxOf(min, minOf(value, max))
}

/*
 * Helpers of the task configuration: the platform's API level, and constrain, which bounds a value
 * to a range.
 */
package app.tasks2

object ConfigSource {
    @JvmField
    val LEVEL = android.os.Build.VERSION.SDK_INT

    @JvmStatic
    fun constrain(value: Long, min: Long, max: Long): Long = maxOf(min, minOf(value, max))
}

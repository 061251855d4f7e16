/* Duration conversions. */
package time

import kotlin.time.Duration

object DurationUtils {
    /**
     * Drops any fractional millisecond toward zero, so 1.9 ms gives 1 and -1.9 ms gives -1.
     */
    @JvmStatic
    fun toMillis(duration: Duration): Long = duration.inWholeMilliseconds
}

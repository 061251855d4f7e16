/*
 * Stand-in for the UI runtime's one-axis velocity tracker: a ring of the last 20 samples; the
 * velocity is the change from the oldest to the newest, in pixels per second, within the limit.
 */
package velocity

class AxisVelocityTracker {
    val samples = arrayOfNulls<VelocitySample>(20)

    var index = 0

    fun add(timeMillis: Long, position: Float) {
        samples[index % samples.size] = VelocitySample(timeMillis, position)
        index++
    }

    fun calculateVelocity(maximum: Float): Float {
        val taken = samples.filterNotNull().sortedBy { it.timeMillis }
        if (taken.size < 2) {
            return Float.NaN
        }
        val elapsed = taken.last().timeMillis - taken.first().timeMillis
        if (elapsed == 0L) {
            return 0f
        }
        val velocity = (taken.last().position - taken.first().position) * 1000f / elapsed
        return velocity.coerceIn(-maximum, maximum)
    }
}

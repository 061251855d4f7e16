/*
 * Stand-in for the animation runtime's Animation under its obfuscated name: a linear run from an
 * initial to a target value over a duration; e is its converter, g its target, and valueAt the
 * value at a play time.
 */
package B

class j_2(val converter: y0_2, val initialValue: Any?, val targetValue: Any?, val durationNanos: Long) {
    fun e(): y0_2 = converter

    fun g(): Any? = targetValue

    fun valueAt(playTimeNanos: Long): Any? {
        val fraction = if (durationNanos <= 0L) 1f else (playTimeNanos.toFloat() / durationNanos).coerceIn(0f, 1f)
        val start = converter.toVector(initialValue)
        return converter.fromVector(start + (converter.toVector(targetValue) - start) * fraction)
    }

    fun isFinishedAt(playTimeNanos: Long): Boolean = playTimeNanos >= durationNanos
}

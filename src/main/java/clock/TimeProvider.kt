/* The current time. */
package clock

fun interface TimeProvider {
    fun currentTimeMillis(): Long
}

/*
 * The current time, from the system clock unless a caller supplies another.
 */
package timing

fun interface TimeProvider {
    fun getCurrentTimeMillis(): Long

    fun currentTime(): Long = getCurrentTimeMillis()

    companion object {
        @JvmField
        val SYSTEM = TimeProvider { System.currentTimeMillis() }
    }
}

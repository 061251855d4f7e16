/*
 * The current time, from the system clock unless a caller supplies another.
 */
package timing

fun interface TimeProvider {
    fun getCurrentTimeMillis(): Long

    companion object {
        @JvmField
        val SYSTEM = TimeProvider { System.currentTimeMillis() }
    }
}

/*
 * Stand-in for the UI runtime's pointer change: its uptime in milliseconds and packed position,
 * the pointer's id and type (2 a touch), whether it is pressed, and whether a handler consumed it.
 */
package pointer

class PointerChange(
    val uptimeMillis: Long,
    val position: Long,
    val id: Long = 0,
    val type: Int = 2,
    val pressed: Boolean = true,
) {
    var isConsumed = false
        private set

    val uptime: Long
        get() = uptimeMillis

    val c: Long
        get() = position

    fun consume() {
        isConsumed = true
    }

    fun a() = consume()
}

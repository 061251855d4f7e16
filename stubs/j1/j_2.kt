/*
 * Stand-in for the UI runtime's IntOffset under its renamed package: an x and y offset in pixels,
 * packed into one long (x in the high half).
 */
package j1

data class j_2(val packedValue: Long) {
    val x: Int
        get() = (packedValue shr 32).toInt()
    val y: Int
        get() = packedValue.toInt()
}

/*
 * Stand-in for the UI runtime's IntSize under its renamed package: a width and height in pixels,
 * packed into one long (width in the high half); a is the packed value.
 */
package j1

data class l_2(val packedValue: Long) {
    val a: Long
        get() = packedValue
}

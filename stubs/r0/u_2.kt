/*
 * Stand-in for the UI runtime's density scope under its renamed name: N0 turns a size in pixels
 * into density-independent pixels.
 */
package r0

class u_2(val density: Float) {
    fun N0(pixels: Int): Float = pixels / density
}

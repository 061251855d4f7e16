/*
 * The UI runtime's screen density: pixels per density-independent pixel.
 */
package units

interface ScreenDensity {
    fun density(): Float
}

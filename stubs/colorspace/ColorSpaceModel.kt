/*
 * Stand-in for the UI runtime's color space: an id and the conversion of three components to and
 * from gamma-encoded sRGB.
 */
package colorspace

abstract class ColorSpaceModel(val name: String, val id: Int) {
    abstract fun toSrgb(c1: Float, c2: Float, c3: Float): FloatArray

    abstract fun fromSrgb(red: Float, green: Float, blue: Float): FloatArray
}

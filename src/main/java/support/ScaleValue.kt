/*
 * A scale that can change; current reads it now.
 */
package support

class ScaleValue(var value: Float) {
    fun current(): Float = value
}

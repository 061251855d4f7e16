/*
 * Stand-in for the UI runtime's graphics layer scope under its renamed name: a sets the layer's
 * alpha, which it keeps.
 */
package t0

class J_2 {
    var alpha = 1f

    fun a(value: Float) {
        alpha = value
    }
}

/*
 * Stand-in for the UI runtime's ContentDrawScope under its renamed name: a draws the content the
 * modifier wraps, which the stand-in counts instead of drawing.
 */
package L0

class L_2 {
    var contentDraws = 0

    fun a() {
        contentDraws++
    }
}

/*
 * Stand-in for the UI runtime's Placeable: a measured child with the size it was given, the parent
 * data its modifiers set, and the position its parent placed it at.
 */
package layout

open class Placeable(val width: Int, val height: Int, val parentData: Any? = null) {
    val b: Int
        get() = width
    val c: Int
        get() = height

    var x = 0
        private set
    var y = 0
        private set

    fun placeAt(x: Int, y: Int) {
        this.x = x
        this.y = y
    }
}

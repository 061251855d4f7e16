/* Stand-in for the UI runtime's focus manager: move records each focus direction asked for (6 next). */
package focus

class FocusControllerImpl : FocusController {
    val moves = ArrayList<Int>()

    fun move(direction: Int): Boolean = moves.add(direction)
}

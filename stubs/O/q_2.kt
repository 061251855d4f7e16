/* Stand-in for the UI runtime's composable text provider under its renamed name: invoke composes and gives the text. */
package O

fun interface q_2 {
    fun invoke(composer: a0.p_2, changed: Int): Any?
}

/*
 * A click handler that takes no arguments.
 */
package callbacks

fun interface ClickCallback {
    fun invoke()
}

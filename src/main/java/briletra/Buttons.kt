/*
 * Wraps one stack style as a ButtonsItem whose size is copied from the stack at construction.
 */
package briletra

import app.geometry.SizeValue

data class Buttons(
    val stack: StackStyle,
) : ButtonsItem {
    override val size: SizeValue = stack.size
}

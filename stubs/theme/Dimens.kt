/* Stand-in for a badge's paddings under a renamed name, in Dp. */
package theme

object Dimens {
    const val horizontalPadding = 8f
    const val verticalPadding = 4f
}

/*
 * Stand-in for the UI runtime's outlined text field sizes: the padding, in dp, around the label
 * cut out of the border.
 */
package fields

object FieldDimensions {
    @JvmField
    val labelPadding = 4f
}

/*
 * Stand-in for the UI runtime's text field modifier node.
 */
package text

class TextFieldNode(@JvmField val fieldState: FieldState)

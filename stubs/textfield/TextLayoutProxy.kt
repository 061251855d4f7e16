/*
 * Stand-in for the UI runtime's holder of a text field's latest layout.
 */
package textfield

class TextLayoutProxy(val value: TextLayoutResult?)

/*
 * Stand-in for the UI runtime's TransformedText: the text a field shows and how offsets in the
 * typed text map into it.
 */
package textfield

class TransformedText(val text: String, val originalToTransformed: (Int) -> Int = { it })

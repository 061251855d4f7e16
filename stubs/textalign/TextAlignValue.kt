/*
 * Stand-in for the UI runtime's text alignment value: 6 is the end edge.
 */
package textalign

data class TextAlignValue(val value: Int)

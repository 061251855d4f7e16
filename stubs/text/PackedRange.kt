/*
 * Stand-in for the UI runtime's packed text range under a third name: it is textrange.TextRanges.
 */
package text

typealias PackedRange = textrange.TextRanges

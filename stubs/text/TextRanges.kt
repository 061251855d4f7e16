/*
 * Stand-in for the UI runtime's packed text range under a second name: it is textrange.TextRanges.
 */
package text

typealias TextRanges = textrange.TextRanges

/*
 * The UI runtime's packed text range under the name the selection menu code uses.
 */
package ranges

typealias TextRanges = textrange.TextRanges

/*
 * Stand-in for the UI runtime's selection adjustment: the granularity a press selects at, 0 a
 * character, 1 a word, 2 a paragraph.
 */
package adjustment

class SelectionAdjustment(val granularity: Int)

/*
 * Stand-in for the UI runtime's font entry read from a font family resource: the font resource,
 * its weight and its style (1 italic).
 */
package fontxml

class FontEntry(val resId: Int, val weight: Int, val style: Int)

/*
 * Stand-in for the UI runtime's font family: the fonts it is made of.
 */
package font

class FontList(val fonts: List<Any?>)

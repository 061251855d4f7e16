/*
 * Stand-in for the UI runtime's window inset sides: the leading or the trailing edge.
 */
package layout

enum class InsetSides { LEADING, TRAILING }

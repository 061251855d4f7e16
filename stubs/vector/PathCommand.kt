/*
 * Stand-in for the UI runtime's path nodes other than the reflective curve: a command letter
 * (upper case absolute, lower case relative, Z for close) and its coordinates.
 */
package vector

data class PathCommand(val command: Char, val values: List<Float>)

/*
 * Stand-in for the UI runtime's outline given as a path.
 */
package graphics

class GenericOutline(@JvmField val path: Path) : Outline()

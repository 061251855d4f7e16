/*
 * Stand-in for the material theme's color scheme under the names the platform helpers read:
 * packed colors for unselected containers, primary and secondary text, and dividers.
 */
package material

data class Palette(val unselectedContainer: Long, val primaryText: Long, val secondaryText: Long, val divider: Long)

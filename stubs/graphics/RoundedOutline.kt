/*
 * Stand-in for the UI runtime's outline given as a rounded rectangle.
 */
package graphics

import geometry.RoundedRect

class RoundedOutline(@JvmField val roundRect: RoundedRect) : Outline()

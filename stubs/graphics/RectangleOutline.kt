/*
 * Stand-in for the UI runtime's outline given as a rectangle.
 */
package graphics

import android.graphics.RectF

class RectangleOutline(@JvmField val rect: RectF) : Outline()

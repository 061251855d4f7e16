/*
 * Padding of a laid-out component in dp; absolute padding ignores the layout direction.
 */
package paywall

class PaddingValues(val start: Float, val top: Float, val end: Float, val bottom: Float, val absolute: Boolean)

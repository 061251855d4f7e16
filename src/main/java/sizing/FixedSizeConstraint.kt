/*
 * A fixed width or height, in dp.
 */
package sizing

class FixedSizeConstraint(val value: Float) : SizeConstraint()

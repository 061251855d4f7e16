/*
 * A width or height that fills the space given.
 */
package sizing

object FillSizeConstraint : SizeConstraint()

/*
 * A width or height that fits the content.
 */
package sizing

object FitSizeConstraint : SizeConstraint()

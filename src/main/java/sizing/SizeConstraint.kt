/*
 * How a component's width or height is given: fixed in dp, filling the space, or fitting the
 * content.
 */
package sizing

sealed class SizeConstraint

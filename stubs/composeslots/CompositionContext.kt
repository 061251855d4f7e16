/*
 * Stand-in for the UI runtime's CompositionContext under a renamed package: the parent a
 * subcomposition is attached to.
 */
package composeslots

open class CompositionContext

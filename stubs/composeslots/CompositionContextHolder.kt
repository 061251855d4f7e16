/*
 * Stand-in for the UI runtime's holder of a subcomposition's context, kept in the slot table
 * under the reference key.
 */
package composeslots

class CompositionContextHolder(val ref: CompositionContext)

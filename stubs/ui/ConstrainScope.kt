/*
 * Stand-in for the constraint layout's scope of one child's constraints.
 */
package ui

class ConstrainScope(@JvmField val anchor: ConstraintAnchor)

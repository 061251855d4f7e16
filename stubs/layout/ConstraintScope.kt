/*
 * Stand-in for the constraint layout's child scope, child reference and dimension under the names
 * the spread constraint block uses.
 */
package layout

typealias ConstraintScope = constraints.ConstraintScope

typealias ConstraintRefs = ui.LayoutReference

typealias SizeSpec = constraints.SizeDimension

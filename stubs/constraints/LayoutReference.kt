/*
 * Stand-in for the constraint layout's child reference under the name the constraint code reads.
 */
package constraints

typealias LayoutReference = ui.LayoutReference

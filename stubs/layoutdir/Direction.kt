/*
 * The UI runtime's layout direction under the name the text field code uses.
 */
package layoutdir

typealias Direction = unit.LayoutDirection

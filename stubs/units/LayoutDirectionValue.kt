/*
 * Stand-in for the UI runtime's LayoutDirection under the name the styled image uses.
 */
package units

typealias LayoutDirectionValue = androidx.compose.ui.unit.LayoutDirection

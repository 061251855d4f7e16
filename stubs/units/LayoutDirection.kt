/*
 * Stand-in for the UI runtime's LayoutDirection under a renamed package: it is the androidx
 * stand-in one.
 */
package units

typealias LayoutDirection = androidx.compose.ui.unit.LayoutDirection

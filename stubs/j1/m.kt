/* Stand-in for the UI runtime's LayoutDirection under its renamed name. */
package j1

typealias m = androidx.compose.ui.unit.LayoutDirection

/* Stand-in for the UI runtime's LayoutDirection under another name. */
package units

typealias SizeValue = androidx.compose.ui.unit.LayoutDirection

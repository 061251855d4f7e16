/* Stand-in for the UI runtime's Rect under its renamed name. */
package s0

typealias g_2 = androidx.compose.ui.geometry.Rect

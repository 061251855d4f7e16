/* Stand-in for the UI runtime's Dp under another name. */
package units

typealias DpValue = androidx.compose.ui.unit.Dp

/*
 * Stand-in for the UI runtime's horizontal arrangement under a renamed name: it is the androidx
 * stand-in one.
 */
package layout

typealias HorizontalArrangement = androidx.compose.foundation.layout.Arrangement.Horizontal

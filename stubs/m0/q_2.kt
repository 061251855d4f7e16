/*
 * Stand-in for the UI runtime's Modifier under its renamed package.
 */
package m0

typealias q_2 = androidx.compose.ui.Modifier

/*
 * Stand-in for the UI runtime's Modifier under a renamed package: it is the androidx stand-in one.
 */
package ui

typealias Modifier = androidx.compose.ui.Modifier

/*
 * Stand-in for the UI runtime's modifier under the name the platform helpers use; it is the
 * androidx stand-in modifier.
 */
package ui

typealias UiModifier = androidx.compose.ui.Modifier

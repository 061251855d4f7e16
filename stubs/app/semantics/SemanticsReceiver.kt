/* Stand-in for the UI runtime's semantics property receiver under a renamed package. */
package app.semantics

typealias SemanticsReceiver = androidx.compose.ui.semantics.SemanticsPropertyReceiver

/* Stand-in for the UI runtime's modifier under the name the purchase lambdas use. */
package app.ui

typealias UiModifier = androidx.compose.ui.Modifier

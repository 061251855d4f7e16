/* Stand-in for the UI runtime's modifier materializer under the name the purchase lambdas use. */
package app.ui

typealias ModifierMaterializer = ui.ModifierOps

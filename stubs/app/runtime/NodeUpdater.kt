/* Stand-in for the UI runtime's node updater under the name the purchase lambdas use. */
package app.runtime

typealias NodeUpdater = runtime.NodeUpdater

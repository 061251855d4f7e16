/* The actions a paywall component hands to the paywall, as the purchase screens name them. */
package app.purchases

typealias ItemCallbacks = app.callbacks.ItemCallbacks

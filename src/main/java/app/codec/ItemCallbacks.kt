/* The actions a paywall component hands to the paywall, as the stack's content names them. */
package app.codec

typealias ItemCallbacks = app.callbacks.ItemCallbacks

/* The actions a paywall component hands to the paywall when the user taps it. */
package app.callbacks

interface ItemCallbacks

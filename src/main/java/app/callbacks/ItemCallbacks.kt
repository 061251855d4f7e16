/*
 * The actions a paywall component hands to the paywall when the user taps it: a package selects
 * itself, a button runs its action. A holder that takes no taps keeps the defaults, which do
 * nothing.
 */
package app.callbacks

interface ItemCallbacks {
    fun selectPackage(packageId: String) {}

    fun onAction(action: String) {}
}

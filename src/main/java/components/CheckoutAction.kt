/* A button that opens a web checkout for a package, in the way its open method says. */
package components

class CheckoutAction(val packageId: String?, val autoDismiss: Boolean, val openMethod: String) : ButtonAction

/* A button that opens the package's payment link in the default way. */
package components

class PaymentLinkAction(val packageId: String?, val autoDismiss: Boolean) : ButtonAction

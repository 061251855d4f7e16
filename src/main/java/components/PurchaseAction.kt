/* A button that buys a package, with its purchase options. */
package components

class PurchaseAction(val packageId: String?, val options: Map<String, String>) : ButtonAction

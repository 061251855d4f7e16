/* Asks the paywall to buy a package with its options. */
package requests

data class PurchaseRequest(val packageId: String?, val options: Map<String, String>) : ButtonRequest

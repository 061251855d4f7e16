/* Asks the paywall to open a checkout for a package: its URL, if given, and how it opens. */
package requests

data class CheckoutRequest(
    val url: String?,
    val packageId: String?,
    val autoDismiss: Boolean,
    val openMode: OpenMode,
    val sessionId: String?,
) : ButtonRequest

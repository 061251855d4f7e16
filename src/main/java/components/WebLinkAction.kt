/*
 * A button that opens a localized checkout URL for a package, and where the checkout returns on
 * success.
 */
package components

class WebLinkAction(
    val urls: LocalizedUrls,
    val packageId: String?,
    val autoDismiss: Boolean,
    val openMethod: String,
    val successUrl: String?,
    val successParameter: String?,
    val successMethod: String?,
) : ButtonAction

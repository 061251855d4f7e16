/*
 * Stand-in for Compose UI's PopupProperties: how a popup's window behaves.
 */
package androidx.compose.ui.window

data class PopupProperties(
    val focusable: Boolean = false,
    val securePolicy: SecureFlagPolicy = SecureFlagPolicy.Inherit,
    val clippingEnabled: Boolean = true
)

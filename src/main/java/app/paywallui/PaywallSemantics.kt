/* The semantics of a paywall's frame: properties tags it as the paywall for accessibility services and tests. */
package app.paywallui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

object PaywallSemantics {
    @JvmField
    val properties: SemanticsPropertyReceiver.() -> Unit = { this["testTag"] = "paywall" }
}

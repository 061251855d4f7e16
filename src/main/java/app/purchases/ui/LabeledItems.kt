/*
 * A paywall menu's labelled item: item emits a button with the label as its text, which runs its
 * click action only while enabled.
 */
package app.purchases.ui

import androidx.compose.material3.Text
import androidx.compose.ui.Modifier

object LabeledItems {
    @JvmStatic
    fun item(label: String, enabled: Boolean, scope: LabelItemScope, onClick: () -> Unit, composer: a0.p_2, changed: Int) {
        val node = composer.emitNode("TextButton", if (enabled) onClick else null, Modifier) { Text(label) }
        node.attributes["enabled"] = enabled
    }
}

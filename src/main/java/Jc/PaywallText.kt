/* A paywall text: k emits the text in its style, and whether it can be selected. */
package Jc

import androidx.compose.material3.Text

object PaywallText {
    @JvmStatic
    fun k(text: W0.h_2, style: androidx.compose.ui.text.TextStyle, selectable: Boolean, modifier: androidx.compose.ui.Modifier, composer: a0.p_2, changed: Int) {
        Text(text, modifier, style)
        composer.currentNode.children.last().attributes["selectable"] = selectable
    }
}

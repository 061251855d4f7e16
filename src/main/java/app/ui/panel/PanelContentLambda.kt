/*
 * Wraps a call to PanelViews.Panel as a two-argument function, so the panel can be rendered again
 * with the captured style, scope, content, modifier and spec.
 */
package app.ui.panel

import a0.p_2
import a0.x_2
import paywall.StackScope
import content.ContentSpec
import kotlin.jvm.internal.Lambda
import androidx.compose.ui.Modifier
import panelview.PanelViews
import briletra.PanelStyle

class PanelContentLambda(
    val style: PanelStyle,
    val context: StackScope,
    val content: Function2<*, *, *>,
    val modifier: Modifier,
    val contentSpec: ContentSpec,
    val changedFlags: Int,
    val caseIndex: Int
) : Lambda<Unit>(2), (p_2, Int) -> Unit {

    override fun invoke(composer: p_2, changed: Int) {
        when (caseIndex) {
            0 -> {
                // Both cases make the same call; bit 1 is set on the captured flags before x_2.w
                // is applied, so 4 becomes 5.
                val flags = x_2.w(changedFlags or 1)
                PanelViews.Panel(style, context, content, modifier, contentSpec, composer, flags)
            }
            else -> {
                val flags = x_2.w(changedFlags or 1)
                PanelViews.Panel(style, context, content, modifier, contentSpec, composer, flags)
            }
        }
    }
}

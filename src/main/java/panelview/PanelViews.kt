/*
 * The panel composable. Its state reads the package selected in its scope. While its style shows
 * it, it records a Panel node whose modifier carries the panel's shadow, background and border,
 * and composes the panel's first item in it.
 */
package panelview

import a0.p_2
import android.content.res.Resources
import androidx.compose.ui.Modifier
import app.ui.panel.PanelItemLambda
import app.ui.panel.PanelModifierLambda
import app.ui.panel.PanelState
import briletra.PanelStyle
import content.ContentSpec
import paywall.StackScope

object PanelViews {
    @JvmStatic
    fun Panel(
        style: PanelStyle,
        scope: StackScope,
        content: Function2<*, *, *>,
        modifier: Modifier,
        contentSpec: ContentSpec,
        composer: p_2,
        changed: Int,
    ) {
        val windowSize = p4.c_2(Resources.getSystem().configuration.screenWidthDp.toFloat())
        val state = PanelState(windowSize, null, style, { scope.selectedPackage }, { null })
        if (!(state.isVisible.value as Boolean)) {
            return
        }
        var styled = modifier
        state.footerSection.value?.let { styled = PanelModifierLambda(state, 0).invoke(styled, it) }
        state.titleSection.value?.let { styled = PanelModifierLambda(state, 1).invoke(styled, it) }
        state.bodySection.value?.let { styled = PanelModifierLambda(state, 2).invoke(styled, it) }
        composer.emitNode("Panel", style, styled) {
            PanelItemLambda(state, scope, content, contentSpec, 0).invoke(object : A.q_2 {}, 0, composer, 0)
        }
    }
}

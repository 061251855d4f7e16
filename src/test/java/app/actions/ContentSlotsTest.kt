/*
 * Checks ContentLambda and AnimatedContentLambda by running them inside a composer from a0.p_2 and
 * reading the node tree it records. names skips the root and lists node names in flattened order.
 * label and scopedLabel build content lambdas that emit one Text node, the scoped one showing its
 * scope argument when that is non-null.
 */
package app.actions

import B.t0_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import org.junit.Assert.assertEquals
import org.junit.Test

class ContentSlotsTest {
    private fun names(composer: Composer) = composer.root.flatten().drop(1).map { it.name }

    private fun label(text: String) = i0.f_2(0, { composer: Any?, _: Any? -> (composer as Composer).emitNode("Text", text, null) }, true)

    private fun scopedLabel(text: Any?) = i0.f_2(0, { scope: Any?, composer: Any?, _: Any? -> (composer as Composer).emitNode("Text", scope ?: text, null) }, true)

    @Test
    fun contentLambdasReplayTheirCallsWithTheGivenComposer() {
        val composer = a0.p_2()
        composer.compose {
            // The last argument chooses the wrapper. 4, 6 and 3 are expected to wrap the label in
            // MaterialTheme, Popup and Container.
            ContentLambda(null, null, null, label("themed"), 0, 0, 4).invoke(composer, 0)
            ContentLambda(null, null, null, label("popup"), 0, 0, 6).invoke(composer, 0)
            ContentLambda(null, null, null, label("boxed"), 0, 0, 3).invoke(composer, 0)
            ContentLambda(null as Dc.ComponentViewStyle?, null as Tc.PaywallComponentsState?, Modifier, null as Zc.ComponentClickHandler?, 0, 0).invoke(composer, 0)
            // scopedLabel(null) shows its scope, so the final Text must hold "page 2" passed
            // through the Crossfade.
            ContentLambda("page 2", Modifier, null, scopedLabel(null), 0, 0, 0).invoke(composer, 0)
        }
        assertEquals(listOf("MaterialTheme", "Text", "Popup", "Text", "Container", "Text", "ComponentView", "Crossfade", "Text"), names(composer))
        assertEquals("page 2", composer.root.flatten().last().value)
    }

    @Test
    fun animatedContentShowsOnlyVisibleStates() {
        val transition = t0_2<Any?>("a")
        // The transition's current state stays "a" while its target becomes "b".
        transition.d.value = "b"
        val composer = a0.p_2()
        composer.compose {
            for (state in listOf("a", "b", "c")) {
                val visible = { target: Any? -> target == state }
                AnimatedContentLambda(transition, visible, Modifier, StateFactory.createEnterFromSpec(null, 1), StateFactory.createExitFromSpec(null, 1),
                    { _: Any?, _: Any? -> false }, scopedLabel(state), 0).invoke(composer, 0)
            }
        }
        // Only the current state "a" and the target "b" emit Text; "c" is neither, so nothing is
        // shown for it.
        assertEquals(listOf("a", "b"), composer.root.flatten().filter { it.name == "Text" }.map { it.value })
    }
}

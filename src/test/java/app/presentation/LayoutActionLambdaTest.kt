/*
 * Checks LayoutActionLambda with one button style and one piece of content that emits a single
 * Text node. With kind 0, the content is wrapped in an AnimatedVisibility node whose value is the
 * style's enter transition. With kind 1, the content is emitted directly with no wrapper.
 */
package app.presentation

import animation.EnterTransition
import components.AnimationConfig
import components.EasingType
import components.LayoutMode
import components.TransitionConfig
import components.TransitionType
import org.junit.Assert.assertEquals
import org.junit.Test
import runtime.Composer
import ui.tabcontrol.ButtonStyle

class LayoutActionLambdaTest {
    @Test
    fun popupRevealsTheButtonWithItsTransitionAndContainerShowsItInPlace() {
        val composer = a0.p_2()
        val content = i0.f_2(7, { c: Any?, _: Any? -> (c as Composer).emitNode("Text", "Subscribe", null); Unit }, true)
        val style = ButtonStyle(
            TransitionConfig(TransitionType.FADE_AND_SCALE, AnimationConfig(EasingType.LINEAR, 200, 50), LayoutMode.NON_GREEDY)
        )

        composer.compose { LayoutActionLambda(style, content, 0, 0).invoke(composer, 0) }
        val popup = composer.root.children.single()
        assertEquals("AnimatedVisibility", popup.name)
        // FADE_AND_SCALE gives two steps, fade and then scale, in that order.
        assertEquals(listOf("fade", "scale"), (popup.value as EnterTransition).steps.map { it.kind })
        // The wrapper's only child is the content's Text node, holding "Subscribe".
        assertEquals(listOf("Subscribe"), popup.children.map { it.value })

        composer.compose { LayoutActionLambda(style, content, 0, 1).invoke(composer, 0) }
        // In the second composition the root's only child is the Text node itself.
        assertEquals(listOf("Text"), composer.root.children.map { it.name })
    }
}

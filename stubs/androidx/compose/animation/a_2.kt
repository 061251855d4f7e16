/*
 * Stand-in for Compose animation's AnimatedVisibility under its obfuscated name: b composes the
 * content inside an AnimatedVisibility node only while visible is true, recording the enter
 * transition on the node; a does the same for the content of a transition, shown while its
 * current or target state is visible.
 */
package androidx.compose.animation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl

object a_2 {
    @JvmStatic
    fun b(
        visible: Boolean,
        modifier: Any?,
        enter: Any?,
        exit: Any?,
        label: String?,
        content: ComposableLambdaImpl,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        if (!visible) return
        composer.emitNode("AnimatedVisibility", enter, modifier) {
            content(null, composer, 0)
        }
    }

    @JvmStatic
    fun a(
        transition: B.t0_2<*>,
        visible: (Any?) -> Any?,
        modifier: Any?,
        enter: Any?,
        exit: Any?,
        shouldDisposeBlock: (Any?, Any?) -> Any?,
        content: ComposableLambdaImpl,
        composer: Composer,
        changed: Int,
    ) {
        if (visible(transition.currentState()) != true && visible(transition.targetState()) != true) return
        composer.emitNode("AnimatedVisibility", enter, modifier) {
            content(null, composer, 0)
        }
    }

    @JvmStatic
    fun d(
        transition: B.t0_2<*>?,
        visible: Function1<*, *>?,
        modifier: Any?,
        enter: Any?,
        exit: Any?,
        content: ComposableLambdaImpl?,
        composer: Composer?,
        changed: Int,
    ) {
        val isVisible = visible as (Any?) -> Any?
        if (isVisible(transition!!.currentState()) != true && isVisible(transition.targetState()) != true) return
        composer!!.emitNode("AnimatedVisibility", enter, modifier) {
            content?.invoke(null, composer, 0)
        }
    }
}

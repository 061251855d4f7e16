/*
 * Stand-in for Compose animation's AnimatedVisibility under its obfuscated name: b composes the
 * content inside an AnimatedVisibility node only while visible is true, recording the enter
 * transition on the node.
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
}

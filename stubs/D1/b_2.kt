/* Stand-in for Compose animation's Crossfade under its obfuscated name: composes the content for the target state inside a Crossfade node. */
package D1

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl

object b_2 {
    @JvmStatic
    fun e(targetState: Any?, modifier: Any?, animationSpec: B.D_2?, content: ComposableLambdaImpl?, composer: Composer?, changed: Int, defaults: Int) {
        composer!!.emitNode("Crossfade", targetState, modifier) {
            content?.invoke(targetState, composer, 0)
        }
    }
}

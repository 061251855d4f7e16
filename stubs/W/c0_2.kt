/* Stand-in for Compose material's MaterialTheme under its obfuscated name: records the colours, shapes and typography on a node and composes the content inside it. */
package W

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl

object c0_2 {
    @JvmStatic
    fun a(colorScheme: E_2?, shapes: E0_2?, typography: h1_2?, content: ComposableLambdaImpl?, composer: Composer?, changed: Int, defaults: Int) {
        composer!!.emitNode("MaterialTheme", listOf(colorScheme, shapes, typography), null) {
            content?.invoke(composer, 0)
        }
    }
}

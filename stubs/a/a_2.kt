/* Stand-in for a UI runtime container under its obfuscated name: records its three values on a node and composes the content inside it. */
package a

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl

object a_2 {
    @JvmStatic
    fun e(first: T.f_2?, second: T.P_2?, third: T.D_2?, content: ComposableLambdaImpl?, composer: Composer?, changed: Int, defaults: Int) {
        composer!!.emitNode("Container", listOf(first, second, third), null) {
            content?.invoke(composer, 0)
        }
    }
}

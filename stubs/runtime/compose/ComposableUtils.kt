/*
 * Stand-in for the UI runtime's remembered composable lambda: rememberLambda keeps one lambda per
 * call site in the composer's slot, and updates its block on later passes.
 */
package runtime.compose

import androidx.compose.runtime.Composer
import app.compose.ComposableBlock

object ComposableUtils {
    @JvmStatic
    fun rememberLambda(key: Int, block: Any?, composer: Composer): ComposableBlock {
        var remembered = composer.rememberedValue()
        if (remembered === Composer.Empty) {
            remembered = ComposableBlock(key, block, true)
            composer.updateRememberedValue(remembered)
        } else {
            (remembered as ComposableBlock).update(block)
        }
        return remembered as ComposableBlock
    }
}

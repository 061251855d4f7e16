/*
 * Stand-in for Compose foundation's disposable effect of a pinnable item, under its obfuscated
 * name: when the item leaves the composition, its pins are released. j is the captured value.
 */
package A

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

class t_2(private val captured: Any?, private val kind: Int) : (DisposableEffectScope) -> DisposableEffectResult {
    val j: Any?
        get() = captured

    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult =
        scope.onDispose { (captured as J.w_2).d() }
}

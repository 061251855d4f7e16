/*
 * Stand-in for Compose material's scaffold layout under its obfuscated name: a is the spacing of
 * the floating button; b records a SubcomposeLayout node whose measure policy is the scaffold's
 * measuring lambda over its slots.
 */
package W

import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.Dp
import app.actions.ScaffoldLambda

object A0_2 {
    @JvmField
    val a: Dp = Dp(16f)

    @JvmStatic
    fun b(
        fabPosition: Int,
        topBar: Function2<*, *, *>?,
        content: i0.f_2?,
        snackbar: Function2<*, *, *>?,
        fab: Function2<*, *, *>?,
        contentWindowInsets: androidx.compose.foundation.layout.WindowInsets?,
        bottomBar: Function2<*, *, *>?,
        composer: Composer?,
        changed: Int,
    ) {
        val measurePolicy = ScaffoldLambda(topBar, snackbar, fab, fabPosition, contentWindowInsets, bottomBar, content, 5)
        composer!!.emitNode("SubcomposeLayout", measurePolicy, null)
    }
}

/*
 * The modifier step that moves a layered stack's child below the window's top inset: a layout
 * measured by MeasureBlock with the inset in pixels and the stack's scope.
 */
package app.dispatch

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.a_2
import paywall.StackScope

class TopInsetModifier(val topInset: Int, val mode: Int, val stackScope: StackScope) : (Modifier) -> Modifier {
    override fun invoke(modifier: Modifier): Modifier = a_2.b(modifier, MeasureBlock(topInset, mode, stackScope))
}

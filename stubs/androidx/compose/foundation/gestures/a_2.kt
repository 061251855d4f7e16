/*
 * Stand-in for Compose foundation's scrollable modifier under its renamed name: b adds an element
 * that carries the state, orientation, enabled and reverse flags and interaction source.
 */
package androidx.compose.foundation.gestures

import androidx.compose.ui.Modifier

object a_2 {
    data class ScrollableElement(
        val state: E.w0_2,
        val orientation: Orientation,
        val enabled: Boolean,
        val reverseDirection: Boolean,
        val interactionSource: Any?,
    ) : Modifier.Element

    @JvmStatic
    fun b(
        modifier: Modifier,
        state: E.w0_2,
        orientation: Orientation,
        overscrollEffect: Any?,
        enabled: Boolean,
        reverseDirection: Boolean,
        flingBehavior: Any?,
        interactionSource: Any?,
        bringIntoViewSpec: Any?,
    ): Modifier = modifier.then(ScrollableElement(state, orientation, enabled, reverseDirection, interactionSource))
}

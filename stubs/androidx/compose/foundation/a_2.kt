/*
 * Stand-in for Compose foundation's modifiers under their obfuscated name: c paints a background
 * color in a shape, d makes the element clickable, emitting a press to its interaction source and
 * running onClick when clicked while enabled.
 */
package androidx.compose.foundation

import androidx.compose.ui.Modifier
import flow.collect.Interaction
import flow.collect.MutableInteractionSource

object a_2 {
    data class Background(val color: Long, val shape: Any?) : Modifier.Element

    class Clickable(
        val source: MutableInteractionSource,
        val indication: Any?,
        val enabled: Boolean,
        val label: String?,
        val role: Any?,
        val onClick: () -> Unit,
    ) : Modifier.Element {
        fun click() {
            if (!enabled) return
            source.interactions.tryEmit(Interaction(0))
            onClick()
        }
    }

    @JvmStatic
    fun c(modifier: Modifier, color: Long, shape: Any?): Modifier = modifier.then(Background(color, shape))

    @JvmStatic
    fun d(
        modifier: Modifier,
        source: MutableInteractionSource,
        indication: Any?,
        enabled: Boolean,
        label: String?,
        role: Any?,
        onClick: () -> Unit,
    ): Modifier = modifier.then(Clickable(source, indication, enabled, label, role, onClick))
}

/*
 * Stand-in for Compose foundation's background and clickable modifiers under their renamed name: c
 * paints a packed color behind a layout in the given shape, d makes the element clickable, emitting
 * a press to its interaction source and running onClick when clicked while enabled; e is d with
 * the arguments whose default bit is set taken at their defaults (no indication, label or role,
 * enabled).
 */
package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import flow.collect.Interaction
import flow.collect.MutableInteractionSource
import graphics.ColorValue

object a_2 {
    /** A background in a shape of the UI runtime's renamed shape type. */
    data class Background(val color: Long, val shape: graphics.Shape) : Modifier.Element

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
    fun c(modifier: Modifier, color: Long, shape: graphics.Shape): Modifier = modifier.then(Background(color, shape))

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

    @JvmStatic
    fun e(
        modifier: Modifier,
        source: MutableInteractionSource,
        indication: Any?,
        enabled: Boolean,
        label: String?,
        role: Any?,
        onClick: () -> Unit,
        defaults: Int,
    ): Modifier = d(
        modifier, source,
        if (defaults and 4 != 0) null else indication,
        if (defaults and 8 != 0) true else enabled,
        if (defaults and 16 != 0) null else label,
        if (defaults and 32 != 0) null else role,
        onClick,
    )

    @JvmStatic
    fun c(modifier: Modifier, color: Long, shape: Shape): Modifier =
        modifier.then(BackgroundModifier(Color(ColorValue.toArgb(color).toLong() and 0xFFFFFFFFL), shape))
}

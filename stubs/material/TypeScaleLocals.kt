/*
 * Stand-in for the material theme's typography local; its default sizes are 16, 14 and 12 sp.
 */
package material

import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp

object TypeScaleLocals {
    @JvmField
    val LOCAL_TYPE_SCALE: CompositionLocal<TypeScale> = staticCompositionLocalOf {
        TypeScale(TextStyle(fontSize = 16.sp), TextStyle(fontSize = 14.sp), TextStyle(fontSize = 12.sp))
    }
}

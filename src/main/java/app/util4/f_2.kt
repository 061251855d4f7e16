/* Serializer helpers: e makes a serializer accept null. c makes the offset of a point. */
package app.util4

import androidx.compose.ui.geometry.Offset
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable

object f_2 {
    @JvmStatic
    fun <T : Any> e(serializer: KSerializer<T>): KSerializer<T?> = serializer.nullable

    @JvmStatic
    fun c(x: Float, y: Float): Offset = Offset(x, y)
}

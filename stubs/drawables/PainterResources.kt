/* Stand-in for the UI runtime's painterResource under a renamed name: the painter of a drawable resource id; the stand-in draws nothing, so it keeps the id. */
package drawables

import androidx.compose.runtime.Composer

object PainterResources {
    data class ResourcePainter(val id: Int)

    fun painterResource(id: Int, composer: Composer): ResourcePainter = ResourcePainter(id)
}

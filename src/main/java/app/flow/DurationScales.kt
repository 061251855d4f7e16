/* Reads the animation duration scale of a coroutine context, 1 when the context sets none. */
package app.flow

import kotlin.coroutines.CoroutineContext

object DurationScales {
    @JvmStatic
    fun scaleOf(context: CoroutineContext): Float = context[MotionScale]?.scaleFactor ?: 1.0F
}

/* The animation duration scale carried in a coroutine context: 0 stops animations, 1 runs them at normal speed. */
package app.flow

import kotlin.coroutines.CoroutineContext

class MotionScale(@Volatile var scaleFactor: Float) : CoroutineContext.Element {
    override val key: CoroutineContext.Key<*>
        get() = Key

    companion object Key : CoroutineContext.Key<MotionScale>
}

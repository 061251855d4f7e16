/*
 * A channel of Unit signals that collectors of flow receive; emit never suspends.
 */
package app.signal

import kotlinx.coroutines.flow.MutableSharedFlow

class SignalChannel {
    val flow = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    fun emit(value: Unit) {
        flow.tryEmit(value)
    }
}

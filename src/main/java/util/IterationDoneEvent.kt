/*
 * Told, for each listener, the events collected while a listener set iterated.
 */
package util

import media.FlagSet

fun interface IterationDoneEvent {
    fun onIterationFinished(listener: Any?, events: FlagSet)
}

/*
 * Takes an ad's MRAID events to its host: the event, its value and its arguments.
 */
package events

import callbacks.MraidCallback

fun interface MraidEventSink {
    fun emit(callback: MraidCallback, value: Any?, args: List<Any?>?)
}

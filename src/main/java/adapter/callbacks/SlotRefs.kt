/*
 * What an analytics dispatcher knows of the playback: its listener and the current window.
 */
package adapter.callbacks

class SlotRefs {
    var listener: Any? = null
    var windowIndex = 0
}

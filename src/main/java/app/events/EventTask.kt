/*
 * An event posted to a listener's thread; kind 26 tells the callback that the listener's audio
 * track was released.
 */
package app.events

import app.audio.AudioCallback

class EventTask(val kind: Int, val listener: Any?, val callback: Any?) : Runnable {
    override fun run() {
        (callback as AudioCallback?)?.onAudioTrackReleased()
    }
}

/*
 * An event posted to a listener's thread; kinds 26 and 11 tell the audio callback that a track was
 * released.
 */
package app.events

import app.audio.AudioCallback

class EventTask(val kind: Int, val listener: Any?, val callback: Any?) : Runnable {
    constructor(callback: Any?, kind: Int) : this(kind, null, callback)

    override fun run() {
        (callback as AudioCallback?)?.onAudioTrackReleased()
    }
}

/*
 * Tells the dispatcher's listener of a playback error; kind tells which event it carries.
 */
package playback

import audio.CodecAudioRenderer

class ErrorTask(val dispatcher: CodecAudioRenderer.EventDispatcher, val error: Exception, val kind: Int) : Runnable {
    override fun run() {
        dispatcher.listener?.invoke(error)
    }
}

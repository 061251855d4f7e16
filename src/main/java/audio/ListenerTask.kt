/*
 * Tells the dispatcher's listener of an audio sink error; kind tells which event it carries.
 */
package audio

class ListenerTask(val dispatcher: CodecAudioRenderer.EventDispatcher, val error: Exception, val kind: Int) : Runnable {
    override fun run() {
        dispatcher.listener?.invoke(error)
    }
}

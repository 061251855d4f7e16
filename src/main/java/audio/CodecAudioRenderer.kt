/*
 * A media codec audio renderer as its audio sink sees it: the dispatcher of its events.
 */
package audio

import android.os.Handler

class CodecAudioRenderer(val eventDispatcher: EventDispatcher) {
    /*
     * Hands a renderer's events to its listener on the handler's thread; without a handler
     * nothing is handed on.
     */
    class EventDispatcher(val handler: Handler?, val listener: ((Exception) -> Unit)?)
}

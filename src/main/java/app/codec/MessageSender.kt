/*
 * Tells listeners which player they listen to.
 */
package app.codec

import adapter.callbacks.MediaPlayerListener

object MessageSender {
    @JvmStatic
    fun notifyListener(player: Any?, listener: MediaPlayerListener) {
        listener.onPlayerChanged(player)
    }
}

/*
 * Told which player it now listens to.
 */
package adapter.callbacks

interface MediaPlayerListener {
    fun onPlayerChanged(player: Any?)
}

/*
 * Told when a VAST ad session starts playing or fails.
 */
package vast.session

import app.links.PlayerError

interface VastAdLifecycle {
    fun onStart(session: VastAdSession)

    fun onError(session: VastAdSession, error: PlayerError)
}

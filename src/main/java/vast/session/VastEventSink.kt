/*
 * The host's listener of a VAST ad's playback: start, pause, resume, volume, skip, completion and
 * errors.
 */
package vast.session

import android.view.View
import app.links.PlayerError

interface VastEventSink {
    fun onStart(view: View)

    fun onPause()

    fun onResume()

    fun onVolumeChanged(volume: Float)

    fun onSkip()

    fun onComplete()

    fun onError(error: PlayerError)
}

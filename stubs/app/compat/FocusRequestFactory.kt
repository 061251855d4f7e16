/* Stands in for the compat audio-focus helper: a focus request builder asking for full audio focus. */
package app.compat

import android.media.AudioFocusRequest
import android.media.AudioManager

object FocusRequestFactory {
    @JvmStatic
    fun newFocusRequestBuilder(): AudioFocusRequest.Builder = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
}

/* Receives audio focus changes and keeps the last one. */
package app.audio

import android.media.AudioManager

class FocusChangeListener : AudioManager.OnAudioFocusChangeListener {
    var lastFocusChange = 0
        private set

    override fun onAudioFocusChange(focusChange: Int) {
        lastFocusChange = focusChange
    }
}

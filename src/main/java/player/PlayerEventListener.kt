/*
 * Told when the player's shuffle mode or skip-silence setting changes.
 */
package player

interface PlayerEventListener {
    fun onShuffleModeEnabledChanged(enabled: Boolean)

    fun onSkipSilenceEnabledChanged(enabled: Boolean)
}

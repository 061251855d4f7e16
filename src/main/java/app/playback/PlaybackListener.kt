/*
 * The player's listener, as the callback adapter's playback kinds address it.
 */
package app.playback

typealias PlaybackListener = playback.PlaybackListener

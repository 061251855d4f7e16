/*
 * Hosts media playback and is told which item to play.
 */
package playback

class PlaybackHost(val onPlay: (Playable) -> Unit)

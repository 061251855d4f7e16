/*
 * A media item that can be played, by its URI.
 */
package playback

class Playable(val uri: String)

/*
 * A playback's media item, known by its id.
 */
package playback

class PlaybackItem(val mediaId: String)

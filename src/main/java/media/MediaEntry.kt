/*
 * A player's media item, known by its id.
 */
package media

class MediaEntry(val mediaId: String)

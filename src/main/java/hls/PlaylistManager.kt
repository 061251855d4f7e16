/* Manages a stream's playlists through its tracker. */
package hls

class PlaylistManager(val tracker: PlaylistTracker)

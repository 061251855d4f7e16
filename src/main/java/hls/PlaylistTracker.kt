/* Follows the media playlists of a stream: the bundle of each playlist, by uri. */
package hls

import android.net.Uri
import tracking.PlaylistBundle

class PlaylistTracker {
    val playlistBundles = HashMap<Uri, PlaylistBundle>()
}

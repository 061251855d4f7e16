/*
 * One media playlist that a playlist tracker follows: its uri, whether a load is pending, and the
 * uris it loaded, in order. load loads it now.
 */
package tracking

import android.net.Uri

class PlaylistBundle(val uri: Uri) {
    var loadPending = false
    val loadedUris = ArrayList<Uri>()

    fun load(allowDeferring: Boolean) {
        loadPlaylist(uri)
    }

    fun loadPlaylist(uri: Uri) {
        loadedUris.add(uri)
    }
}

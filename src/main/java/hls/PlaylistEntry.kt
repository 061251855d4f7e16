/* A playlist of a multivariant playlist: its uri. */
package hls

import android.net.Uri

class PlaylistEntry(val uri: Uri)

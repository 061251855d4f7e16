/* Refreshes a manager's playlists: the holder of the manager it refreshes for. */
package hls

import app.actions.ActionHolder

class PlaylistRefresher(val holder: ActionHolder)

/*
 * Makes the sync groups that a surface view's frames are synced with.
 */
package app.sync

import android.window.SurfaceSyncGroup

object SyncGroups {
    @JvmStatic
    fun newGroup(): SurfaceSyncGroup = SurfaceSyncGroup("exo-sync-b-334901978")
}

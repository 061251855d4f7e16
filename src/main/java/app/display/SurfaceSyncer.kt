/*
 * Keeps the sync group a surface view's frames were last synced with.
 */
package app.display

import android.window.SurfaceSyncGroup

class SurfaceSyncer {
    var syncGroup: SurfaceSyncGroup? = null
}

/*
 * The surface texture and surface that video renders to, and the player sessions that render there.
 */
package app.surface

import adapter.callbacks.PlayerSession
import android.graphics.SurfaceTexture
import android.view.Surface
import java.util.concurrent.CopyOnWriteArrayList

class SurfaceHolder {
    var surfaceTexture: SurfaceTexture? = null
    var surface: Surface? = null
    val sessions: Any = CopyOnWriteArrayList<PlayerSession>()
    val listeners: Any
        get() = sessions
}

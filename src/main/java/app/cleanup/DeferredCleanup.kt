/*
 * Tears a renderer down on the main thread and then runs the close action; kind 2 destroys an
 * MRAID renderer. With retry set, a failed teardown is tried again through the handler.
 */
package app.cleanup

import android.os.Handler
import app.log.Logger2
import app.privacy.MraidRenderer

class DeferredCleanup(
    val renderer: Any,
    val onClose: Runnable,
    val handler: Handler,
    val retry: Boolean,
    val kind: Int
) : Runnable {
    override fun run() {
        try {
            if (kind == 2) {
                (renderer as MraidRenderer).destroy()
            }
            onClose.run()
        } catch (e: Throwable) {
            Logger2.error(e)
            if (retry) {
                handler.post(DeferredCleanup(renderer, onClose, handler, false, kind))
            }
        }
    }
}

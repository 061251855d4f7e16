/*
 * Runs its frame action on each vsync of its choreographer that it is posted for.
 */
package app.video

import android.view.Choreographer

class VsyncCallback(val choreographer: Choreographer, private val onFrame: (Long) -> Unit) : Choreographer.VsyncCallback {
    override fun onVsync(data: Choreographer.FrameData) = onFrame(data.frameTimeNanos)
}

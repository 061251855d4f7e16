/* Dispatches a video renderer's events on its handler, when it has one: keeps those delivered, in order. */
package renderer

import android.os.Handler

class FrameDispatcher(val handler: Handler?) {
    val delivered = ArrayList<FrameEvent>()
}

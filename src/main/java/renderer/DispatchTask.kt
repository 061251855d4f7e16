/* Delivers one event through a dispatcher; kind 9 is a rendered frame. */
package renderer

class DispatchTask(val dispatcher: FrameDispatcher, val event: Any?, val kind: Int) : Runnable {
    override fun run() {
        if (kind == 9) {
            dispatcher.delivered.add(event as FrameEvent)
        }
    }
}

/*
 * Runs after a renderer has been torn down; kind 1 destroys the markup adapter's MRAID session,
 * once, the same way a configured renderer does.
 */
package app.render

import bidmachine.adapter2.BidMachineAdapter

class RendererCloseAction(val target: Any, val kind: Int) : Runnable {
    override fun run() {
        if (kind == 1) {
            val adapter = target as BidMachineAdapter
            if (adapter.shown.compareAndSet(false, true)) adapter.session?.destroy(null)
        }
    }
}

/*
 * Runs the stored ActionTarget when a link-open result arrives, whatever the kind value or the
 * result holds.
 */
package bidmachine.adapter2

import app.links.LinkOpenResult
import app.links.ResultCallback
import app.tasks.ActionTarget

class OnEventTriggerAlt(@JvmField val target: ActionTarget, @JvmField val kind: Int) : ResultCallback<LinkOpenResult> {
    override fun onResult(input: LinkOpenResult) {
        when (kind) {
            0 -> target.run()
            else -> target.run()
        }
    }
}

/*
 * Runs the stored ActionTarget whenever a link-open result arrives; neither kind nor the result
 * changes what runs.
 */
package bidmachine.adapter2

import app.links.LinkOpenResult
import app.links.ResultCallback
import app.tasks.ActionTarget

class OnEventTrigger(@JvmField val target: ActionTarget, @JvmField val kind: Int) : ResultCallback<LinkOpenResult> {
    override fun onResult(input: LinkOpenResult) {
        when (kind) {
            0 -> target.run()
            else -> target.run()
        }
    }
}

/*
 * Work on an ad container's content; kind 0 takes a placeholder's view out of its container.
 */
package ads

import android.view.ViewGroup
import placeholders.Placeholder

class ContainerTask(val placeholder: Placeholder, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            else -> (placeholder.view.parent as? ViewGroup)?.removeView(placeholder.view)
        }
    }
}

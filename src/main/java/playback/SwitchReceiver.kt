/*
 * A broadcast receiver bound to an owner by a kind. Kind 3, a network type monitor's receiver,
 * detects the network type again on each connectivity change.
 */
package playback

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.tasks2.SwitchRunnable

class SwitchReceiver(val owner: Any?, val kind: Int) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (kind == 3) {
            SwitchRunnable(1, this, context).run()
        }
    }
}

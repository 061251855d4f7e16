/*
 * A telephony callback bound to an owner by a kind. Kind 1, a network type monitor's callback,
 * tells it of 5G when the display info shows it, and else of 4G.
 */
package playback

import android.telephony.TelephonyCallback
import android.telephony.TelephonyDisplayInfo
import app.tasks2.NetworkTypeMonitor

class SwitchTelephonyCallback(val owner: Any?, val kind: Int) : TelephonyCallback(), TelephonyCallback.DisplayInfoListener {
    override fun onDisplayInfoChanged(displayInfo: TelephonyDisplayInfo) {
        val overrideType = displayInfo.overrideNetworkType
        val fiveG = overrideType == TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_NSA ||
            overrideType == TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_ADVANCED
        (owner as NetworkTypeMonitor).updateNetworkType(if (fiveG) 10 else 5)
    }
}

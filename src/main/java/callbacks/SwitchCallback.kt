/* A callback bound to a kind. Kind 28 is told whether the paywalls' WebView started, and logs it. */
package callbacks

import android.util.Log

class SwitchCallback(val kind: Int) : ReadyCallback {
    override fun onReady(success: Boolean) {
        Log.d("[Purchases]", "Paywalls V2 WebView startup finished: $success")
    }
}

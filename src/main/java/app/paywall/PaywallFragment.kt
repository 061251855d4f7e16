/*
 * The fragment that a hybrid host's paywall request is added as, with the paywall's arguments; the
 * request's listener reads the paywall's result under RESULT_KEY.
 */
package app.paywall

import androidx.fragment.app.Fragment

class PaywallFragment : Fragment() {
    companion object {
        const val RESULT_KEY = "paywall_result"
    }
}

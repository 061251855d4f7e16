/*
 * The fragment that shows a paywall from the arguments it is created with; its result is set
 * under RESULT_KEY.
 */
package app.paywall

import androidx.fragment.app.Fragment

class PaywallFragment : Fragment() {
    companion object {
        const val RESULT_KEY = "paywall_result"
    }
}

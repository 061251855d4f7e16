/*
 * The fragment that a hybrid host's paywall request is added as, with the paywall's arguments. On
 * creation it opens PaywallActivity with the offering, entitlement, dismiss-button flag and custom
 * variables of its arguments; when the paywall ends it sets the fragment result for the request
 * key, its PaywallResult's outcome under RESULT_KEY, or "CANCELLED" when it ended without one.
 */
package app.paywall

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.revenuecat.purchases.PresentedOfferingContext
import com.revenuecat.purchases.ui.revenuecatui.activity.PaywallActivity
import com.revenuecat.purchases.ui.revenuecatui.activity.PaywallActivityArgs
import com.revenuecat.purchases.ui.revenuecatui.activity.PaywallResult

class PaywallFragment : Fragment() {
    @Suppress("DEPRECATION", "UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val arguments = requireArguments()
        val selection = arguments.getString(PaywallArgKey.OFFERING_IDENTIFIER.key)?.let {
            OfferingContext(it, arguments.getParcelable<PresentedOfferingContext>(PaywallArgKey.PRESENTED_OFFERING_CONTEXT.key))
        }
        val dismissKey = PaywallArgKey.SHOULD_DISPLAY_DISMISS_BUTTON.key
        val args = PaywallActivityArgs(
            arguments.getString(PaywallArgKey.REQUIRED_ENTITLEMENT_IDENTIFIER.key), selection, null,
            if (arguments.containsKey(dismissKey)) arguments.getBoolean(dismissKey) else null, null, null,
            arguments.getSerializable(PaywallArgKey.CUSTOM_VARIABLES.key) as Map<String, Any?>?, null,
        )
        startActivityForResult(Intent(requireActivity(), PaywallActivity::class.java).putExtra("paywall_args", args), 0)
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val result = data?.getSerializableExtra(PaywallActivity.h) as PaywallResult?
        val bundle = Bundle().apply { putString(RESULT_KEY, result?.outcome ?: "CANCELLED") }
        parentFragmentManager.setFragmentResult(requireArguments().getString(PaywallArgKey.REQUEST_KEY.key)!!, bundle)
    }

    companion object {
        const val RESULT_KEY = "paywall_result"
    }
}

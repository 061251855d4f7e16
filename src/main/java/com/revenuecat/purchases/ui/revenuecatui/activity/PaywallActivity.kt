/*
 * The activity that shows a paywall; E packs how it ended into the intent handed back, under the
 * extra named h. g holds the args the paywall shows, set anew when it is to show another offering.
 * It is its paywall's listener: on creation it loads the offering of its "paywall_args" and, once
 * loaded, composes its full-size paywall content (PaywallScreenLambda's activity mode), keeping the
 * paywall's state as it is made, and shows each composed node that holds a text or value.
 */
package com.revenuecat.purchases.ui.revenuecatui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import androidx.core.content.IntentCompat
import app.MainApplication
import app.PaywallScreen
import app.dispatch.PaywallScreenLambda
import app.paywall.PaywallListener
import com.revenuecat.purchases.ui.revenuecatui.OfferingSelection
import java.util.Locale
import kotlinx.coroutines.Job
import network.NetworkHelper
import paywall.PaywallPresenter
import paywall.PresentationParameters
import paywallui.PaywallState

class PaywallActivity : Activity(), a_2, PaywallListener {
    @JvmField
    val g = a0.W0_2<PaywallActivityArgs?>(null)

    lateinit var presenter: PaywallPresenter
    lateinit var paywallLoad: Job
    var paywallState: PaywallState? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val content = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        setContentView(content)
        val args = IntentCompat.getParcelableExtra(intent, "paywall_args", PaywallActivityArgs::class.java)
        presenter = PaywallPresenter((application as MainApplication).offeringsBackend, NetworkHelper(),
            args?.c as? OfferingSelection.IdAndPresentedOfferingContext, PresentationParameters(Locale.getDefault().toLanguageTag()))
        paywallLoad = presenter.load()
        paywallLoad.invokeOnCompletion {
            runOnUiThread {
                val composer = a0.p_2()
                composer.compose { PaywallScreenLambda(this, args?.c, args, this, this, { state: Any? -> paywallState = state as PaywallState }, 3)(null, composer, 0) }
                PaywallScreen.show(content, composer)
            }
        }
    }

    companion object {
        @JvmField
        val h = "paywall_result"

        @JvmStatic
        fun E(result: PaywallResult): Intent = Intent().putExtra(h, result)
    }
}

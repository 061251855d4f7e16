/*
 * The activity that shows a paywall; E packs how it ended into the intent handed back, under the
 * extra named h. g holds the args the paywall shows, set anew when it is to show another offering;
 * setting it shows that offering. It is its paywall's listener and logs what the paywall tells
 * it. On creation it loads the offering of its "paywall_args" and, once loaded, composes its
 * full-size paywall content (PaywallScreenLambda's activity mode), keeping the paywall's state as
 * it is made, and shows each composed node that holds a text or value; recompose shows the content
 * afresh after the paywall changed.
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
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.models.StoreTransaction
import com.revenuecat.purchases.ui.revenuecatui.OfferingSelection
import common.LogUtils
import events.PaywallEvent
import events.StateSnapshot
import java.util.Locale
import kotlinx.coroutines.Job
import network.NetworkHelper
import paywall.PaywallPresenter
import paywall.PresentationParameters
import paywallui.PaywallState

class PaywallActivity : Activity(), StateSnapshot {
    @JvmField
    val g = object : a0.W0_2<PaywallActivityArgs?>(null) {
        override var value: PaywallActivityArgs?
            get() = super.value
            set(args) {
                super.value = args
                show(args)
            }
    }

    lateinit var presenter: PaywallPresenter
    lateinit var paywallLoad: Job
    private lateinit var content: LinearLayout
    private var args: PaywallActivityArgs? = null
    private var composer = a0.p_2()
    var paywallState: PaywallState? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        content = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        setContentView(content)
        show(IntentCompat.getParcelableExtra(intent, "paywall_args", PaywallActivityArgs::class.java))
    }

    private fun show(args: PaywallActivityArgs?) {
        this.args = args
        composer = a0.p_2()
        presenter = PaywallPresenter((application as MainApplication).offeringsBackend, NetworkHelper(),
            args?.c as? OfferingSelection.IdAndPresentedOfferingContext, PresentationParameters(Locale.getDefault().toLanguageTag()))
        paywallLoad = presenter.load()
        paywallLoad.invokeOnCompletion { recompose() }
    }

    fun recompose() = runOnUiThread {
        composer.compose { PaywallScreenLambda(this, args?.c, args, this, this, { state: Any? -> paywallState = state as PaywallState }, 3)(null, composer, 0) }
        content.removeAllViews()
        PaywallScreen.show(content, composer)
    }

    private fun log(message: String) = LogUtils.currentLogHandler.d("[Purchases] - DEBUG", "Paywall: $message")

    override fun onRestoreCompleted(info: CustomerInfo) = log("restore completed, $info")

    override fun onFeedbackSurveyCompleted(feedbackSurveyOptionId: String) = log("feedback survey completed, $feedbackSurveyOptionId")

    override fun onPurchaseCancelled() = log("purchase cancelled")

    override fun onRestoreStarted() = log("restore started")

    override fun onPurchaseCompleted(customerInfo: CustomerInfo, transaction: StoreTransaction) = log("purchase completed, $customerInfo")

    override fun onPaywallEvent(event: PaywallEvent) = log("event $event")

    override fun onPurchaseError(error: PurchasesError) = log("purchase error, $error")

    companion object {
        @JvmField
        val h = "paywall_result"

        @JvmStatic
        fun E(result: PaywallResult): Intent = Intent().putExtra(h, result)
    }
}

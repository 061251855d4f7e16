/*
 * The launcher Activity: a vertical list of views, headed by the app's name, that the other parts
 * add their screens to. Its paywall area shows the paywall state and, once an offering is loaded,
 * composes the paywall for it: the paywall's own components where it has them, else a stack of its
 * packages, each with its title and price, and the purchase button, with the footer under it; it
 * shows each composed node that holds a text or value, and shows them afresh whenever the paywall's
 * view model changes them.
 */
package app

import android.app.Activity
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import app.paywall.PaywallComponents
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.mediation.MediationBannerAdConfiguration
import com.google.android.gms.ads.mediation.MediationBannerSlot
import java.util.Locale
import kotlinx.coroutines.Job
import net.premiumads.sdk.adapter.PremiumAdsAdapter
import network.NetworkHelper
import paywall.PaywallPresenter
import paywall.PresentationParameters
import paywall.ReadyState
import paywallui.LocaleId
import paywallui.PaywallState
import paywallui.PaywallViewModel

class MainActivity : Activity() {
    lateinit var content: LinearLayout
    lateinit var paywallLoad: Job

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        content = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        content.addView(TextView(this).apply { text = getString(R.string.app_name) })
        setContentView(content)
        val banner = Bundle().apply { putString("parameter", getString(R.string.banner_ad_unit)) }
        PremiumAdsAdapter().loadBannerAd(MediationBannerAdConfiguration(this, banner, AdSize.BANNER), MediationBannerSlot(content))
        val paywall = TextView(this)
        content.addView(paywall)
        val presenter = PaywallPresenter((application as MainApplication).offeringsBackend, NetworkHelper(), null,
            PresentationParameters(Locale.getDefault().toLanguageTag()))
        paywallLoad = presenter.load()
        paywallLoad.invokeOnCompletion {
            runOnUiThread {
                paywall.text = presenter.state.toString()
                if (presenter.state is ReadyState) {
                    val screen = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
                    content.addView(screen)
                    lateinit var viewModel: PaywallViewModel
                    viewModel = PaywallViewModel(presenter, null) { runOnUiThread { show(paywall, screen, viewModel) } }
                    show(paywall, screen, viewModel)
                }
            }
        }
    }

    private fun show(paywall: TextView, screen: LinearLayout, viewModel: PaywallViewModel) {
        val state = viewModel.presenter.state as ReadyState
        paywall.text = state.toString()
        val composer = a0.p_2()
        val rootStack = PaywallComponents.rootStack(this, state, null)
        composer.compose {
            if (rootStack != null) PaywallScreen.composeComponents(this, PaywallState(LocaleId(Locale.getDefault().toLanguageTag()), rootStack, null, null, viewModel))
            else PaywallScreen.compose(this, PaywallScreen.style(this, state), viewModel, composer)
        }
        screen.removeAllViews()
        PaywallScreen.show(screen, composer)
    }
}

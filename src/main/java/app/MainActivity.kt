/*
 * The launcher Activity: a vertical list of views, headed by the app's name, that the other parts
 * add their screens to.
 */
package app

import android.app.Activity
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.mediation.MediationBannerAdConfiguration
import com.google.android.gms.ads.mediation.MediationBannerSlot
import java.util.Locale
import net.premiumads.sdk.adapter.PremiumAdsAdapter
import network.NetworkHelper
import paywall.PaywallPresenter
import paywall.PresentationParameters

class MainActivity : Activity() {
    lateinit var content: LinearLayout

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
        presenter.load().invokeOnCompletion { runOnUiThread { paywall.text = presenter.state.toString() } }
    }
}

/*
 * The launcher Activity: a vertical list of views, headed by the app's name, that the other parts
 * add their screens to. Its paywall area shows the paywall state and, once an offering is loaded,
 * composes the paywall for it: a stack of its packages, each with its title and price, and the
 * purchase button; it shows each composed node that holds a text or value.
 */
package app

import android.app.Activity
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import app.callbacks.ItemCallbacks
import app.components.ComponentView
import app.dispatch.PaywallScreenLambda
import app.geometry.FitDimension
import app.pricing.PriceFormatter
import app.textstate.TextComponentState
import briletra.BrileTra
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
import paywall.StackScope
import paywall.properties.TwoDimensionalAlignment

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
                val state = presenter.state
                paywall.text = state.toString()
                if (state is ReadyState) {
                    val titles = PriceFormatter(J7.B_2(this), false)
                    val packages = state.paywallData.offering.availablePackages.map { purchasePackage ->
                        val price = PriceFormatter.formatPriceWithPeriod(purchasePackage, Locale.getDefault(), false)
                        val text = TextComponentState("{{ package.title }}: {{ package.price }}", TextStyle(),
                            mapOf("package.title" to titles.getPackageTitle(purchasePackage), "package.price" to price))
                        ComponentView.Package(purchasePackage.identifier, ComponentView.Text(text))
                    }
                    val button = ComponentView.Button(ComponentView.Text(TextComponentState(getString(R.string.paywall_purchase), TextStyle())), "purchase")
                    showPaywall(BrileTra(packages + button, 8f, FitDimension, true))
                }
            }
        }
    }

    private fun showPaywall(style: BrileTra) {
        val callbacks = object : ItemCallbacks {}
        val composer = a0.p_2()
        composer.compose {
            Box(Modifier.fillMaxSize()) {
                val itemContent = { scope: StackScope, index: Int ->
                    ComponentView.render(style.children[index], scope, { _, _ -> }, Modifier, callbacks, composer, 0, 0)
                }
                val height = resources.displayMetrics.heightPixels / resources.displayMetrics.density
                PaywallScreenLambda(style, height, TwoDimensionalAlignment.TOP, StackScope(0, 1), itemContent, callbacks, 0)(this, composer, 0)
            }
        }
        for (node in composer.root.flatten()) {
            val value = node.value as? String ?: continue
            content.addView(TextView(this).apply { text = if (node.name == "Text") value else "${node.name}: $value" })
        }
    }
}

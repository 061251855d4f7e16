/*
 * The paywall screen of a loaded offering, as the app's activities show it. style makes the stack
 * of the offering's packages, each with its title and price, and the purchase button; compose lays
 * it out in a full-size box through PaywallScreenLambda mode 0; composeComponents composes a paywall
 * with its own components, the root stack of its state, through LoadedPaywallComponents in the
 * context given; show adds each composed node that holds a text or value to a view group.
 */
package app

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import app.callbacks.ItemCallbacks
import app.components.ComponentView
import app.dispatch.PaywallScreenLambda
import app.geometry.FitDimension
import app.pricing.PriceFormatter
import app.support.MiscUtils
import app.textstate.TextComponentState
import briletra.BrileTra
import java.util.Locale
import paywall.ReadyState
import paywall.StackScope
import paywall.properties.TwoDimensionalAlignment
import paywallui.EventTracker
import paywallui.PaywallState

object PaywallScreen {
    fun style(context: Context, state: ReadyState): BrileTra {
        val titles = PriceFormatter(J7.B_2(context), false)
        val packages = state.paywallData.offering.availablePackages.map { purchasePackage ->
            val price = PriceFormatter.formatPriceWithPeriod(purchasePackage, Locale.getDefault(), false)
            val text = TextComponentState("{{ package.title }}: {{ package.price }}", TextStyle(),
                mapOf("package.title" to titles.getPackageTitle(purchasePackage), "package.price" to price))
            ComponentView.Package(purchasePackage.identifier, ComponentView.Text(text))
        }
        val button = ComponentView.Button(ComponentView.Text(TextComponentState(context.getString(R.string.paywall_purchase), TextStyle())), "purchase")
        return BrileTra(packages + button, 8f, FitDimension, true)
    }

    fun compose(context: Context, style: BrileTra, composer: Composer) {
        val callbacks = object : ItemCallbacks {}
        Box(Modifier.fillMaxSize()) {
            val itemContent = { scope: StackScope, index: Int ->
                ComponentView.render(style.children[index], scope, { _, _ -> }, Modifier, callbacks, composer, 0, 0)
            }
            val metrics = context.resources.displayMetrics
            PaywallScreenLambda(style, metrics.heightPixels / metrics.density, TwoDimensionalAlignment.TOP, StackScope(0, 1), itemContent, callbacks, 0)(
                this, composer, 0,
            )
        }
    }

    fun composeComponents(context: Context, state: PaywallState) = CompositionLocalProvider(LocalContext provides context) {
        MiscUtils.LoadedPaywallComponents(state, {}, Modifier, EventTracker {})
    }

    fun show(content: ViewGroup, composer: Composer) {
        for (node in composer.root.flatten()) {
            val value = node.value as? String ?: continue
            content.addView(TextView(content.context).apply { text = if (node.name == "Text") value else "${node.name}: $value" })
        }
    }
}

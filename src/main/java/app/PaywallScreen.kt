/*
 * The paywall screen of a loaded offering, as the app's activities show it. style makes the stack
 * of the offering's packages, each with its title and price, and the purchase button, headed by a
 * close button when the options show one; the options' custom variables fill the texts. compose
 * lays it out in a full-size box through PaywallScreenLambda mode 0, with the view model taking its
 * taps, and composes under it the purchase error, the footer of the offering's paywall and the
 * open dialog; composeComponents composes a paywall with its own components, the root stack of its
 * state, through LoadedPaywallComponents in the context given, with the purchase error and the open
 * dialog of the state's view model under it; show adds each composed node that holds a text or
 * value to a view group, tapping as the node or its nearest tappable parent does. customVariables
 * names the options' custom variables as texts read them.
 */
package app

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.TextStyle
import app.components.ComponentView
import app.dispatch.PaywallScreenLambda
import app.geometry.FitDimension
import app.paywall.PaywallOptions
import app.pricing.PriceFormatter
import app.support.MiscUtils
import app.textstate.TextComponentState
import briletra.BrileTra
import java.util.Locale
import paywall.ReadyState
import paywall.StackScope
import paywall.properties.TwoDimensionalAlignment
import paywallui.ColorInformation
import paywallui.EventTracker
import paywallui.ExternalPaywallAction
import paywallui.PaywallColor
import paywallui.PaywallColors
import paywallui.PaywallConfiguration
import paywallui.PaywallImages
import paywallui.PaywallMode
import paywallui.PaywallState
import paywallui.PaywallViewModel
import paywallui.TemplateConfiguration

object PaywallScreen {
    private val black = PaywallColor("#000000", null)
    private val white = PaywallColor("#FFFFFF", null)

    fun style(context: Context, state: ReadyState, options: PaywallOptions? = null): BrileTra {
        val titles = PriceFormatter(J7.StringProvider(context), false)
        val custom = customVariables(options)
        val packages = state.paywallData.offering.availablePackages.map { purchasePackage ->
            val price = PriceFormatter.formatPriceWithPeriod(purchasePackage, Locale.getDefault(), false)
            val text = TextComponentState("{{ package.title }}: {{ package.price }}", TextStyle(),
                mapOf("package.title" to titles.getPackageTitle(purchasePackage), "package.price" to price) + custom)
            ComponentView.Package(purchasePackage.identifier, ComponentView.Text(text))
        }
        val button = ComponentView.Button(ComponentView.Text(TextComponentState(context.getString(R.string.paywall_purchase), TextStyle(), custom)), "purchase")
        val close = ComponentView.Button(ComponentView.Text(TextComponentState(context.getString(R.string.paywall_close), TextStyle(), custom)), "close")
        return BrileTra(listOfNotNull(close.takeIf { options?.shouldDisplayDismissButton == true }) + packages + button, 8f, FitDimension, true)
    }

    /** The options' custom variables under the names that texts give them, custom.NAME. */
    fun customVariables(options: PaywallOptions?): Map<String, String?> =
        options?.customVariables.orEmpty().entries.associate { "custom.${it.key}" to it.value?.toString() }

    /** The footer's template: the offering paywall's products, images, restore button and links. */
    private fun footer(state: ReadyState): TemplateConfiguration {
        val config = state.paywallData.content.config
        val images = config.images()
        val colors = PaywallColors(white, black, black, white, black, black)
        return TemplateConfiguration(PaywallMode.FULL_SCREEN, PaywallConfiguration(config.productIds,
            PaywallImages(images.primary, images.secondary, images.tertiary), ColorInformation(colors, null),
            config.displayRestorePurchases, config.termsOfServiceURL, config.privacyURL))
    }

    fun compose(context: Context, style: BrileTra, viewModel: PaywallViewModel, composer: Composer) {
        Box(Modifier.fillMaxSize()) {
            val itemContent = { scope: StackScope, index: Int ->
                ComponentView.render(style.children[index], scope, { _, _ -> }, Modifier, viewModel, composer, 0, 0)
            }
            val metrics = context.resources.displayMetrics
            PaywallScreenLambda(style, metrics.heightPixels / metrics.density, TwoDimensionalAlignment.TOP, StackScope(0, 1), itemContent, viewModel, 0)(
                this, composer, 0,
            )
        }
        viewModel.purchaseError?.let { Text(it.message) }
        CompositionLocalProvider(LocalView provides View(context)) {
            MiscUtils.TemplateFooter(footer(viewModel.presenter.state as ReadyState), viewModel)
        }
        viewModel.dialog?.invoke()
    }

    fun composeComponents(context: Context, state: PaywallState) = CompositionLocalProvider(LocalContext provides context) {
        MiscUtils.LoadedPaywallComponents(state, { action -> state.itemCallbacks.onAction((action as ExternalPaywallAction).name) }, Modifier, EventTracker {})
        (state.itemCallbacks as? PaywallViewModel)?.run {
            purchaseError?.let { Text(it.message) }
            dialog?.invoke()
        }
    }

    fun show(content: ViewGroup, composer: Composer) = show(content, composer.root, null)

    private fun show(content: ViewGroup, node: Composer.Node, parentClick: (() -> Unit)?) {
        val click = node.click ?: parentClick
        val value = (node.value as? androidx.compose.ui.text.AnnotatedString)?.text ?: node.value as? String
        if (value != null) {
            content.addView(TextView(content.context).apply {
                text = if (node.name == "Text") value else "${node.name}: $value"
                if (click != null) setOnClickListener { click() }
            })
        }
        node.children.forEach { show(content, it, click) }
    }
}

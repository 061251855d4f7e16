/*
 * The components of an offering's own paywall, as the stack code lays them out. rootStack decodes
 * the components that the offering's paywall carries and maps them: a stack through the tab stack
 * decoder and the mapping context into a stack style with its children, badge and overrides; a
 * text from the localizations of the paywall's default locale, filled with the options' custom
 * variables and the title and price of the package it sits in; an image and a video resolved under
 * the paywall's base URL, the video through the partial mapper; a button with its text, and a
 * package of the offering with its stack. A paywall without components has no root stack, nor has
 * one whose components fail to map, which the purchases log tells.
 */
package app.paywall

import android.content.Context
import androidx.compose.ui.text.TextStyle
import app.PaywallScreen
import app.components.ComponentView
import app.paywall.content.LocalizationKey
import app.paywall.content.MapSerializer
import app.paywall.content.Text
import app.paywall.content.TokenConfigCache
import app.presentation.PresentedStackPartial
import app.presentation.PresentedVideoPartial
import app.pricing.PriceFormatter
import app.purchases2.PurchasePackage
import app.textstate.TextComponentState
import briletra.BrileTra
import briletra.MappingContext
import briletra.PartialMapper
import briletra.PaywallItem
import briletra.TabScope
import config.JsonHolder
import java.util.Locale
import org.json.JSONObject
import paywall.ReadyState
import purchaselog.PurchasesLogger
import result.SuccessResult
import ui.tabcontrol.ComponentOverride
import ui.tabcontrol.TabStackSerializer
import ui.tabcontrol.VideoStyle

class PaywallComponents(context: Context, private val packages: List<PurchasePackage>, components: JSONObject) {
    private val json = JsonHolder.format.json
    private val titles = PriceFormatter(J7.StringProvider(context), false)
    private val mapping = MappingContext(emptyMap(), components.optString("base_url"), emptyMap())
    private val texts = json.decodeFromString(MapSerializer, components.getJSONObject("localizations").toString())[
        TokenConfigCache(components.getString("default_locale"))] as Map<*, *>

    private fun item(component: JSONObject, variables: Map<String, String?>): PaywallItem? = when (component.getString("type")) {
        "text" -> ComponentView.Text(TextComponentState((texts[LocalizationKey(component.getString("text_lid"))] as Text).value, TextStyle(), variables))
        "image" -> ComponentView.Image((mapping.resolveAsset(component.getString("source"), null) as SuccessResult).value.value)
        "video" -> ComponentView.Video((PartialMapper(mapping, 6)(VideoStyle(video = component.getString("source"),
            autoplay = component.optBoolean("autoplay"), showControls = component.optBoolean("show_controls"))) as SuccessResult<*>).value as PresentedVideoPartial)
        "button" -> ComponentView.Button(item(component.getJSONObject("text"), variables) as ComponentView.Text, component.getString("action"))
        "package" -> packages.find { it.identifier == component.getString("package_id") }?.let { purchasePackage ->
            val price = PriceFormatter.formatPriceWithPeriod(purchasePackage, Locale.getDefault(), false)
            val packageVariables = variables + mapOf("package.title" to titles.getPackageTitle(purchasePackage), "package.price" to price)
            ComponentView.Package(purchasePackage.identifier, item(component.getJSONObject("stack"), packageVariables)!!)
        }
        else -> stack(component, variables, false)
    }

    private fun children(component: JSONObject, variables: Map<String, String?>): List<PaywallItem> =
        component.optJSONArray("components")?.let { array -> (0 until array.length()).mapNotNull { item(array.getJSONObject(it), variables) } }.orEmpty()

    private fun stack(component: JSONObject, variables: Map<String, String?>, scrollable: Boolean): ComponentView.Stack {
        val decoded = json.decodeFromString(TabStackSerializer, component.toString())
        val badge = decoded.style.badge?.let {
            val badgeChildren = children(component.getJSONObject("style").getJSONObject("badge").getJSONObject("stack"), variables)
            it.copy(stack = it.stack.copy(style = it.stack.style.copy(children = badgeChildren)))
        }
        val mapped = (mapping.mapStack(TabScope(0), decoded.copy(style = decoded.style.copy(badge = badge))) as SuccessResult).value
        val partial = mapped.style as PresentedStackPartial
        return ComponentView.Stack(BrileTra(children(component, variables), partial.partial.scale ?: 0f, mapped.size.height, scrollable,
            backgroundStyles = partial.backgroundStyles, borderStyles = partial.borderStyles, shadowStyles = partial.shadowStyles,
            badgeStyle = partial.badgeStyle, items = mapped.overrides.map { ComponentOverride(listOf(it.key), it.value) }), mapped.size)
    }

    companion object {
        /**
         * The paywall's root stack, which scrolls, with the options' custom variables in its texts, or null when the
         * offering's paywall has no components or they fail to map.
         */
        @JvmStatic
        fun rootStack(context: Context, state: ReadyState, options: PaywallOptions?): BrileTra? {
            val offering = state.paywallData.offering
            val components = offering.paywall?.components ?: return null
            return runCatching {
                PaywallComponents(context, offering.availablePackages, components)
                    .stack(components.getJSONObject("stack"), PaywallScreen.customVariables(options), true).style
            }.getOrElse { error ->
                PurchasesLogger.e("[Purchases] - ERROR", "Error mapping paywall components for '${offering.identifier}'. Showing its paywall without them.", error)
                null
            }
        }
    }
}

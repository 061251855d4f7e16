/*
 * The client of the purchases backend's offerings endpoint: asks the backend for the user's
 * offerings, asks the store for the products their packages sell, and builds Offerings from both,
 * each with its paywall's template, its restore and link settings and its components; a package whose product the store doesn't offer
 * is left out. It answers on the main thread; an error answer, or no backend, gives a configuration
 * error.
 */
package backend

import android.os.Handler
import android.os.Looper
import app.purchases2.Offering
import app.purchases2.Offerings
import app.purchases2.PurchasePackage
import app.purchases2.e0_2
import com.revenuecat.purchases.PresentedOfferingContext
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.PurchasesErrorCode
import com.revenuecat.purchases.models.StoreProduct
import common.Backend
import common.Billing
import content.PaywallContent
import java.net.MalformedURLException
import java.net.URL
import java.net.URLEncoder
import org.json.JSONObject
import purchases.OfferingsReceiver

class OfferingsBackend(val backend: Backend, val billing: Billing, val appUserId: String) {
    fun getOfferings(receiver: OfferingsReceiver) {
        // Both the backend call and the store query fail through this: every error becomes a
        // ConfigurationError posted to the main thread, keeping the underlying message when there
        // is one.
        val onError: (PurchasesError) -> Unit = { error ->
            Handler(Looper.getMainLooper()).post {
                receiver.onError(PurchasesError(PurchasesErrorCode.ConfigurationError, error.underlyingErrorMessage ?: error.message))
            }
        }
        // The request runs on the backend's executor; its answer is posted to the main looper, so
        // parsing and the store query start on the main thread.
        backend.executor.execute {
            // URL-encoding keeps the user id one path segment; for example the id a/b becomes
            // a%2Fb.
            backend.getJson("/v1/subscribers/" + URLEncoder.encode(appUserId, "UTF-8") + "/offerings", { answer ->
                Handler(Looper.getMainLooper()).post {
                    val offerings = answer.getJSONArray("offerings")
                    val productIds = (0 until offerings.length()).flatMap { index ->
                        val packages = offerings.getJSONObject(index).getJSONArray("packages")
                        (0 until packages.length()).map { packages.getJSONObject(it).getString("platform_product_identifier") }
                    }
                    // distinct asks for each product once even when several packages sell it;
                    // non-StoreProduct results are dropped, and a later product with the same
                    // identifier replaces an earlier one.
                    billing.queryProducts(productIds.distinct(), { products ->
                        receiver.onReceived(toOfferings(answer, products.filterIsInstance<StoreProduct>().associateBy { it.identifier }))
                    }, onError)
                }
            }, onError)
        }
    }

    private fun toOfferings(answer: JSONObject, products: Map<String, StoreProduct>): Offerings {
        val all = LinkedHashMap<String, Offering>()
        val offerings = answer.getJSONArray("offerings")
        for (index in 0 until offerings.length()) {
            val offering = offerings.getJSONObject(index)
            val identifier = offering.getString("identifier")
            val packages = offering.getJSONArray("packages")
            // A package whose product the store did not return is left out, so an offering can
            // have no packages.
            val available = (0 until packages.length()).mapNotNull {
                val purchasePackage = packages.getJSONObject(it)
                val packageId = purchasePackage.getString("identifier")
                products[purchasePackage.getString("platform_product_identifier")]?.let { product ->
                    val type = e0_2.values().find { type -> "\$rc_" + type.name.lowercase() == packageId } ?: e0_2.CUSTOM
                    PurchasePackage(packageId, type, product, PresentedOfferingContext(identifier))
                }
            }
            // No paywall object gives a null paywall; no config gives an empty one, so restore is
            // shown and both links are null.
            val paywall = offering.optJSONObject("paywall")?.let {
                val config = it.optJSONObject("config") ?: JSONObject()
                // An empty or malformed URL becomes null; links[0] is the terms link and links[1]
                // the privacy link.
                val links = listOf("tos_url", "privacy_url").map { key ->
                    config.optString(key).takeIf(String::isNotEmpty)?.let { link -> try { URL(link) } catch (e: MalformedURLException) { null } }
                }
                PaywallContent(it.getString("template_name"), PaywallContent.Config(PaywallContent.Images(null, null, null), emptyList(),
                    config.optBoolean("display_restore_purchases", true), links[0], links[1]), components = it.optJSONObject("components"))
            }
            // A repeated identifier replaces the earlier offering but keeps its first position in
            // the map.
            all[identifier] = Offering(identifier, available, paywall)
        }
        // current is the offering that current_offering_id names, or null when it names none of
        // them.
        return Offerings(all[answer.optString("current_offering_id")], all)
    }
}

/*
 * Helpers the paywall's deferred actions share: clamping a tab index, describing a billing
 * result, and finding and writing a package of the web view context.
 */
package app.common

import app.purchases2.PurchasePackage
import app.webview.WebViewContextInput
import com.android.billingclient.api.BillingResult
import contextjson.toJson
import kotlinx.serialization.json.JsonElement

internal object SharedHelpers {
    fun clamp(value: Int, minimum: Int, maximum: Int): Int = value.coerceIn(minimum, maximum)

    fun describe(result: BillingResult): String =
        "DebugMessage: ${result.debugMessage}. ErrorCode: ${result.responseCode}."

    /** The context's package with the same identifier, or null. */
    fun findPackage(input: WebViewContextInput, purchasePackage: PurchasePackage?): PurchasePackage? =
        purchasePackage?.let { wanted -> input.packages.firstOrNull { it.identifier == wanted.identifier } }

    fun packageToJson(input: WebViewContextInput, purchasePackage: PurchasePackage): JsonElement =
        input.toJson(purchasePackage)
}

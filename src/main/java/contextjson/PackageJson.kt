/*
 * The web view context's JSON form of a package: its identifier, its offering, and whether it is
 * the selected package or the one of the component.
 */
package contextjson

import app.purchases2.PurchasePackage
import app.webview.WebViewContextInput
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

internal fun WebViewContextInput.toJson(purchasePackage: PurchasePackage): JsonElement = buildJsonObject {
    put("identifier", purchasePackage.identifier)
    put("offering_identifier", purchasePackage.presentedOfferingContext.offeringIdentifier)
    put("is_selected", purchasePackage == selectedPackage)
    put("is_component_package", purchasePackage == componentPackage)
}

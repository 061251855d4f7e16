/*
 * Resolves a timeline connector spec: its width as written and its header colour through the
 * aliases. A connector without a header colour is an error. K fetches the purchases the store holds
 * for the purchases layer, J the store's products of the ids given and R its billing config. Z makes
 * a non-empty list of items. S applies font variation settings to a typeface. a0 turns an Amazon
 * receipt into a store transaction for its product's SKU. o tells whether a JSON value fits a
 * variable's type. Q reads a stream's bytes. H gives a charset's name.
 */
package com.moloco.sdk.internal.publisher

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Build
import briletra.ConnectorStyle
import catalog.CatalogItem
import app.purchases2.PurchaseSource
import com.amazon.device.iap.model.Receipt
import com.amazon.device.iap.model.UserData
import com.revenuecat.purchases.PresentedOfferingContext
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.e_2
import com.revenuecat.purchases.models.StoreTransaction
import core.ValidationErrors
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.doubleOrNull
import diagnostics.ValidationError
import parsing.parseValue
import partials.ConnectorSpec
import products.ProductType
import products.PurchaseState
import result.ErrorResult
import result.PartialResult
import result.SuccessResult
import styles.mapColor

object L_2 {
    @JvmStatic
    fun H(charset: java.nio.charset.Charset): String = charset.name()

    /** Reads the stream to its end. */
    @JvmStatic
    fun Q(input: java.io.InputStream): ByteArray = input.readBytes()

    /** Gives the typeface with the font variation settings applied, or the typeface itself for none. */
    @JvmStatic
    fun S(typeface: Typeface, variationSettings: String, context: Context): Typeface {
        if (variationSettings.isEmpty() || Build.VERSION.SDK_INT < 26) {
            return typeface
        }
        val paint = Paint()
        paint.typeface = typeface
        paint.fontVariationSettings = variationSettings
        return paint.typeface
    }

    @JvmStatic
    fun a0(receipt: Receipt, sku: String, context: PresentedOfferingContext?, state: PurchaseState, userData: UserData): StoreTransaction {
        val type = if (receipt.productType == "SUBSCRIPTION") ProductType.SUBS else ProductType.INAPP
        return StoreTransaction(
            receipt.receiptId, listOf(sku), type, receipt.purchaseDate.time, receipt.receiptId, state,
            if (type == ProductType.SUBS) receipt.cancelDate == null else null, null, receipt.toJSON(), context,
            userData.userId, PurchaseSource.AMAZON_PURCHASE, userData.marketplace, null, null, null,
        )
    }

    @JvmStatic
    fun X(spec: ConnectorSpec, aliases: Map<String, String>): PartialResult<ConnectorStyle> {
        val header = spec.header
            ?: return ErrorResult(ValidationErrors(ValidationError("Connector '${spec.name}' has no color"), emptyList()))
        return when (val color = mapColor(header, aliases)) {
            is SuccessResult -> SuccessResult(ConnectorStyle(spec.name, parseValue(spec.rawValue, false), color.value))
            is ErrorResult<*> -> color
        }
    }

    @JvmStatic
    fun K(purchases: e_2, onSuccess: (List<StoreTransaction>) -> Unit, onError: (PurchasesError) -> Unit) {
        purchases.billing.queryPurchases(onSuccess, onError)
    }

    @JvmStatic
    fun J(purchases: e_2, productIds: List<String>, type: ProductType?, onSuccess: (List<CatalogItem>) -> Unit, onError: (PurchasesError) -> Unit) {
        purchases.billing.queryProducts(productIds, onSuccess, onError)
    }

    @JvmStatic
    fun R(purchases: e_2, onSuccess: (Any?) -> Unit, onError: (PurchasesError) -> Unit) {
        purchases.billing.request({ _, config -> onSuccess(config) }, onError)
    }

    /** The items as a non-empty list, or null when there are none. */
    @JvmStatic
    fun Z(items: List<*>): result.NonEmptyValues? = if (items.isEmpty()) null else result.NonEmptyValues(items.first(), items.drop(1))

    /** A "string", "number" or "boolean" variable takes a JSON primitive of that kind, and no other value. */
    @JvmStatic
    fun o(value: JsonElement, type: String): Boolean {
        val primitive = value as? JsonPrimitive ?: return false
        return when (type) {
            "string" -> primitive.isString
            "number" -> !primitive.isString && primitive.doubleOrNull != null
            "boolean" -> !primitive.isString && primitive.booleanOrNull != null
            else -> false
        }
    }
}

/*
 * Turns a web billing product into a store product priced by its default purchase option, or the
 * first option when none is named. A product with no price fails with a store problem.
 */
package billing.purchases

import app.media.WebBillingProductResponse
import app.purchases2.BillingException
import app.purchases2.ErrorCode
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.models.Price
import java.text.NumberFormat
import java.util.Currency

internal fun WebBillingProductResponse.toProduct(): StoreProduct {
    val optionId = defaultPurchaseOptionId ?: purchaseOptions.keys.firstOrNull()
    val price = optionId?.let { purchaseOptions[it] }?.basePrice
        ?: throw BillingException(PurchasesError("Product $identifier has no price.", ErrorCode.StoreProblemError))
    val format = NumberFormat.getCurrencyInstance()
    format.currency = Currency.getInstance(price.currency)
    return StoreProduct(identifier, Price(price.amountMicros, price.currency, format.format(price.amountMicros / 1E06)), null, null)
}

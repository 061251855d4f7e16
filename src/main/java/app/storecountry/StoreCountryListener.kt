/*
 * Receives the store's billing config, finishes the billing request and hands on the country
 * code; a config without a country is an error.
 */
package app.storecountry

import app.billing.BillingManager
import app.purchases2.ErrorCode
import com.android.billingclient.api.BillingConfig
import com.android.billingclient.api.BillingResult
import com.revenuecat.purchases.PurchasesError
import java.util.Date

class StoreCountryListener(
    val manager: BillingManager,
    val onCountry: (Any?) -> Unit,
    val onError: (Any?) -> Unit,
) : (BillingResult, BillingConfig?) -> Unit {
    private val start = Date()

    override fun invoke(result: BillingResult, config: BillingConfig?) {
        val country = config?.countryCode
        BillingManager.finishRequest(manager, country != null, start, result.responseCode)
        if (country == null) {
            onError(PurchasesError("Store country is not known.", ErrorCode.StoreProblemError))
        } else {
            onCountry(country)
        }
    }
}

/*
 * A customer-info result that carries wrapped info and, when known, an error alongside it.
 */
package app.purchases2

import com.revenuecat.purchases.PurchasesError
import customerinfo.CustomerInfoWrapper

data class CustomerInfoUpdate(val customerInfo: CustomerInfoWrapper, val error: PurchasesError?) : CustomerInfoResult()

/*
 * Mappings between layers: a billing response code to a purchases error, and whether a Moloco bid
 * asks for the preset layout.
 */
package support

import com.moloco.sdk.internal.ortb.model.Bid
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.PurchasesErrorCode

object Mappers {
    @JvmStatic
    fun toPurchasesError(responseCode: Int, message: String): PurchasesError {
        val code = when (responseCode) {
            1 -> PurchasesErrorCode.PurchaseCancelledError
            -2, 3, 8 -> PurchasesErrorCode.PurchaseNotAllowedError
            4 -> PurchasesErrorCode.ProductNotAvailableForPurchaseError
            5 -> PurchasesErrorCode.PurchaseInvalidError
            7 -> PurchasesErrorCode.ProductAlreadyPurchasedError
            12 -> PurchasesErrorCode.NetworkError
            else -> PurchasesErrorCode.StoreProblemError
        }
        return PurchasesError(code, message)
    }

    @JvmStatic
    fun usesPresetLayout(bid: Bid): Boolean = bid.d.b
}

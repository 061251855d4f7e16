/*
 * Adapts one of two store callbacks to a single (Any) -> Unit, using the private type code chosen
 * by the constructor used.
 */
package billing.purchases

import app.media.BillingResponse
import app.purchases2.BillingException
import app.purchases2.ErrorCode
import billing.store.UserDataHandler
import com.amazon.device.iap.model.UserData
import com.revenuecat.purchases.PurchasesError

private const val API_KEY_ERROR_CODE = 0
private const val API_KEY_ERROR_MARKETPLACE = 1

class PurchaseCallbackLambda private constructor(
    val type: Int,
    val onSuccess: (Any) -> Unit,
    val onError: (PurchasesError) -> Unit,
) : (Any) -> Unit {

    /**
     * Sets type 0, so invoke treats the result as a BillingResponse product list.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(onSuccess: (List<StoreProduct>) -> Unit, onError: (PurchasesError) -> Unit) :
        this(0, onSuccess as (Any) -> Unit, onError)

    /**
     * Sets type 1, so invoke reads the marketplace from UserData. handler is not used by this
     * code.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(
        handler: UserDataHandler,
        onSuccess: (String?) -> Unit,
        onError: (PurchasesError) -> Unit,
    ) : this(1, onSuccess as (Any) -> Unit, onError)

    /**
     * A result whose class does not match the type code throws ClassCastException, which is not
     * caught. Any other type value leaves both callbacks uncalled.
     */
    override fun invoke(result: Any) {
        when (type) {
            API_KEY_ERROR_CODE -> {
                try {
                    val products = (result as BillingResponse).products.map {
                        it.toProduct()
                    }
                    onSuccess(products)
                } catch (e: BillingException) {
                    onError(e.error)
                }
            }

            API_KEY_ERROR_MARKETPLACE -> {
                val marketplace = (result as UserData).marketplace
                // A null marketplace becomes a StoreProblemError instead of reaching onSuccess.
                if (marketplace == null) {
                    onError(
                        PurchasesError(
                            "Failed to get marketplace from user data. It was null.",
                            ErrorCode.StoreProblemError,
                        ),
                    )
                } else {
                    onSuccess(marketplace)
                }
            }
        }
    }
}

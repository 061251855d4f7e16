/*
 * The names that the host channel gets for redemption results.
 */
package hybrid

import purchaseresults.PromoResult

object ResultNames {
    @JvmStatic
    fun nameOf(result: PromoResult): String = result.name
}

/* Turns a billing response code and message into a purchases error. */
package codec

object FloatCodec {
    @JvmStatic
    fun create(responseCode: Int, message: String): com.revenuecat.purchases.PurchasesError =
        support.Mappers.toPurchasesError(responseCode, message)
}

/*
 * Turns a purchases error into the map a host receives: its code name and number, its message and
 * its underlying message. DEFAULT is the mapping in use.
 */
package collections

import com.revenuecat.purchases.PurchasesError

class ErrorMapper private constructor() {
    fun toMap(error: PurchasesError): Map<String, Any?> = mapOf(
        "code" to error.code.ordinal,
        "readableErrorCode" to error.code.name,
        "message" to error.message,
        "underlyingErrorMessage" to error.underlyingErrorMessage,
    )

    companion object {
        @JvmField
        val DEFAULT = ErrorMapper()
    }
}

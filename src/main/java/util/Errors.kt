/*
 * Turns a purchases error into the map that the host channel gets: its code, message and
 * underlying message, with the extra values given.
 */
package util

import com.revenuecat.purchases.PurchasesError

object Errors {
    @JvmStatic
    fun toErrorContainer(error: PurchasesError, extra: Map<String, Any?>): Map<String, Any?> = mapOf(
        "code" to error.code.ordinal,
        "message" to error.message,
        "underlyingErrorMessage" to error.underlyingErrorMessage.orEmpty(),
        "readableErrorCode" to error.code.name,
    ) + extra
}

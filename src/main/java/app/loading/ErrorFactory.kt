/*
 * Builds the internal errors that ad loading and showing report.
 */
package app.loading

import adserrors.BidError

object ErrorFactory {
    const val INTERNAL_ERROR = 100

    @JvmStatic
    fun create(message: String): BidError = BidError(INTERNAL_ERROR, message)

    @JvmStatic
    fun create(message: String, cause: Throwable): BidError = BidError(INTERNAL_ERROR, message, cause)

    @JvmStatic
    fun createWithCause(message: String, cause: Throwable): BidError = create(message, cause)
}

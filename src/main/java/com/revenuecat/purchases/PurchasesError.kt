/*
 * An error from the purchases layer: its code, the code's text as message, and the underlying
 * store or backend text when there is one. b is the code under the name task code reads.
 */
package com.revenuecat.purchases

class PurchasesError(
    val code: PurchasesErrorCode,
    val underlyingErrorMessage: String? = null,
) {
    val message: String = code.description

    val b: PurchasesErrorCode get() = code

    val c: String? get() = underlyingErrorMessage

    constructor(underlyingErrorMessage: String, code: PurchasesErrorCode) : this(code, underlyingErrorMessage)

    override fun toString(): String =
        "PurchasesError(code=$code, underlyingErrorMessage=$underlyingErrorMessage, message='$message')"
}

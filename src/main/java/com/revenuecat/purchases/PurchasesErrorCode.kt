/*
 * The purchases layer's error codes, each with the text shown to the user.
 */
package com.revenuecat.purchases

/**
 * A fixed list of purchases error kinds, each carrying the message text given to its constructor.
 * d turns a kind into a number and f returns its text, so callers can pass on either form. Because
 * d is the ordinal, the numbers follow declaration order: UnknownError is 0,
 * PurchaseCancelledError is 1, and TestStoreSimulatedPurchaseError, the twenty-second entry, is
 * 21.
 */
enum class PurchasesErrorCode(val description: String) {
    UnknownError("Unknown error."),
    PurchaseCancelledError("Purchase was cancelled."),
    StoreProblemError("There was a problem with the store."),
    PurchaseNotAllowedError("The device or user is not allowed to make the purchase."),
    PurchaseInvalidError("One or more of the arguments provided are invalid."),
    ProductNotAvailableForPurchaseError("The product is not available for purchase."),
    ProductAlreadyPurchasedError("This product is already active for the user."),
    ReceiptAlreadyInUseError("There is already another active subscriber using the same receipt."),
    InvalidReceiptError("The receipt is not valid."),
    MissingReceiptFileError("The receipt is missing."),
    NetworkError("Error performing request."),
    InvalidCredentialsError("There was a credentials issue. Check the underlying error for more details."),
    UnexpectedBackendResponseError("Received unexpected response from the backend."),
    InvalidAppUserIdError("The app user id is not valid."),
    OperationAlreadyInProgressError("The operation is already in progress."),
    UnknownBackendError("There was an unknown backend error."),
    PaymentPendingError("The payment is pending."),
    ConfigurationError("There is an issue with your configuration. Check the underlying error for more details."),
    UnsupportedError("There was a problem with the operation. Looks like we doesn't support that yet."),
    CustomerInfoError("There was a problem related to the customer info."),
    SignatureVerificationError("Request failed signature verification. See underlying error for more details."),
    TestStoreSimulatedPurchaseError("Purchase failure simulated successfully in Test Store."),
    /**
     * The semicolon ends the entries so the functions below can follow. A new kind added anywhere
     * except at the end shifts the number d returns for every kind after it.
     */
    ;

    /** The error's number, its place in this list. */
    fun d(): Int = ordinal

    /**
     * Returns exactly the description text, unchanged.
     */
    fun f(): String = description
}

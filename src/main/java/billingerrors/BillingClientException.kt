/*
 * Thrown when the billing client cannot take a request, for example when it is not connected.
 */
package billingerrors

class BillingClientException(message: String, cause: Throwable?) : Exception(message, cause)

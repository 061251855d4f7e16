/*
 * The name under which task code refers to a purchases error as a failed result.
 */
package customer

typealias PurchasesErrorWrapper = app.purchaseerrors.WrappedPurchasesError

/* A store transaction's purchase state, under the name the parcel reader uses. */
package app.models

typealias TransactionState = products.PurchaseState

/* Where a store transaction came from, under the name the parcel reader uses. */
package app.models

typealias TransactionOrigin = app.purchases2.PurchaseSource

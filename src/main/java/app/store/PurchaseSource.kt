/* Where a store transaction came from, as the test store names it. */
package app.store

typealias PurchaseSource = app.purchases2.PurchaseSource

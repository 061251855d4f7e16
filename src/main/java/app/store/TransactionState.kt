/* The state the store gives a purchase, as the test store names it. */
package app.store

typealias TransactionState = products.PurchaseState

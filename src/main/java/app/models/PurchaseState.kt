/* The state the store gives a purchase, under the name the receipt history uses. */
package app.models

typealias PurchaseState = products.PurchaseState

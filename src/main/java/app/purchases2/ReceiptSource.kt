/*
 * The name under which restore code refers to what started a receipt post.
 */
package app.purchases2

typealias ReceiptSource = purchases.PurchaseType

/* A store transaction's product type, under the name the parcel reader uses. */
package app.purchases2

typealias TransactionCategory = products.ProductType

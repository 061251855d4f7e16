/* A store product's type, as the test store names it. */
package app.purchases2

typealias ProductCategory = products.ProductType

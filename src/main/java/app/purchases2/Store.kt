/*
 * The store an app sells through; the same stores as billing.Store.
 */
package app.purchases2

typealias Store = billing.Store

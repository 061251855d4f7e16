/*
 * The kind of store product a query asks for.
 */
package common

enum class StoreProductType {
    INAPP,
    SUBS,
}

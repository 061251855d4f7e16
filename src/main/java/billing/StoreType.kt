/*
 * The store that purchases are configured for, under the name the configuration code uses.
 */
package billing

typealias StoreType = Store

/*
 * The store that purchases go through, under the name the offline entitlements code uses.
 */
package purchases

typealias BillingStore = billing.Store

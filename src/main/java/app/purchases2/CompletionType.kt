/* The entitlement verification mode of a saved configuration, under the name the parcel reader uses. */
package app.purchases2

typealias CompletionType = purchases.EntitlementVerificationMode

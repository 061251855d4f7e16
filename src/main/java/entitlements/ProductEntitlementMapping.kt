/*
 * The product-to-entitlement mappings under the name the mapping callback reads.
 */
package entitlements

typealias ProductEntitlementMapping = entitlement.ProductEntitlementMapping

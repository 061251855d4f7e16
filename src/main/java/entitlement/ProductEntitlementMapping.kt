/*
 * Which entitlements each product grants, as the backend maps them.
 */
package entitlement

class ProductEntitlementMapping(val entitlementsByProduct: Map<String, List<String>>, val loadedFromCache: Boolean)

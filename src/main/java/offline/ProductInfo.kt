/*
 * What the offline entitlement code knows of one product: its base plan and entitlements.
 */
package offline

class ProductInfo(val basePlanId: String?, val entitlements: List<String>)

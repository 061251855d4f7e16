/*
 * What offline customer info needs: the cache with the product entitlement mapping and the
 * calculator of paid purchases.
 */
package storage

import cache.PurchasesCache
import offline.OfflineCustomerInfoCalculator

class OfflineDependencies(val cache: PurchasesCache, val calculator: OfflineCustomerInfoCalculator)

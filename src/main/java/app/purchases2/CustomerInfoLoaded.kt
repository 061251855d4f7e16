/*
 * Customer info that was loaded from the cache.
 */
package app.purchases2

import com.revenuecat.purchases.CustomerInfo

class CustomerInfoLoaded(val customerInfo: CustomerInfo)

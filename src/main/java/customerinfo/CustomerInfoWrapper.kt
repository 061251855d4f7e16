/*
 * Customer info as a successful result handed to callbacks.
 */
package customerinfo

import com.revenuecat.purchases.CustomerInfo

data class CustomerInfoWrapper(val customerInfo: CustomerInfo)

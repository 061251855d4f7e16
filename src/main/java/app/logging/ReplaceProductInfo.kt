/*
 * A product change: the purchase being replaced and how the new one replaces it.
 */
package app.logging

import com.revenuecat.purchases.ReplacementMode
import com.revenuecat.purchases.models.StoreTransaction

class ReplaceProductInfo(val oldPurchase: StoreTransaction, val replacementMode: ReplacementMode?)

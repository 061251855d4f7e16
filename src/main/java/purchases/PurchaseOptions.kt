/*
 * What a purchase from the paywall would buy: the package chosen.
 */
package purchases

import app.purchases2.PurchasePackage

class PurchaseOptions(val purchasePackage: PurchasePackage)

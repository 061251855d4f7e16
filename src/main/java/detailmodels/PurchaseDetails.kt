/*
 * One purchase as the details screen shows it: its title, price, expiry and how it is held.
 */
package detailmodels

import java.util.Date
import purchases.OwnershipType

class PurchaseDetails(val title: String, val price: String?, val expiresDate: Date?, val ownership: OwnershipType)

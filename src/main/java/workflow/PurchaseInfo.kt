/*
 * The paywall data of one offering: the offering and its paywall.
 */
package workflow

import app.purchases2.Offering
import content.PaywallContent

class PurchaseInfo(val offering: Offering, val content: PaywallContent)

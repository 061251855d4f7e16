/*
 * The package selection a paywall opens with: the selected package and the template showing it.
 */
package purchases

import app.purchases2.PurchasePackage

class WorkflowResult(val selectedPackage: PurchasePackage, val templateName: String)

/* What a billing call was made for. */
package billing

class Context(val purchaseAction: core.PurchaseAction)

/* Whether a purchase is being made or restored. */
package core

enum class PurchaseAction { PURCHASE, RESTORE }

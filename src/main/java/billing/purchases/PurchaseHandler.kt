/*
 * Runs a store's purchase flow and tells its listener how it ended.
 */
package billing.purchases

class PurchaseHandler(var listener: PurchasesListener?)

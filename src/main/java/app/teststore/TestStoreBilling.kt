/*
 * The test store's billing: it sells nothing for real, and the test purchases it makes go to the
 * purchases listener set on it.
 */
package app.teststore

import app.logging.StoreBilling

class TestStoreBilling : StoreBilling {
    var listener: StoreBilling.PurchasesListener? = null

    override fun purchasesListener(): StoreBilling.PurchasesListener? = listener
}

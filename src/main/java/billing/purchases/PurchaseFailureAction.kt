/*
 * Runs as a no-argument action that reports a failed purchase to the handler's listener. Type 0
 * simulates a test-store failure: it logs at debug level and then fails with a simulated error.
 * Every other type reports a user cancellation.
 */
package billing.purchases

import app.purchases2.ErrorCode
import app.purchases2.LogLevel
import billing.logging.LogLevelConfig
import billing.logging.PurchasesLogger
import com.moloco.sdk.internal.LogWriter
import com.revenuecat.purchases.PurchasesError

private const val TYPE_TEST_STORE = 0

class PurchaseFailureAction(
    val purchaseHandler: PurchaseHandler,
    val type: Int,
) : () -> Unit {

    override fun invoke() {
        when (type) {
            TYPE_TEST_STORE -> {
                val level = LogLevel.DEBUG
                val handler = PurchasesLogger.handler
                // Writes the debug line only when the configured level is debug or lower.
                if (LogLevelConfig.level.compareTo(level) <= 0) {
                    LogWriter.write(
                        level,
                        StringBuilder("[Purchases] - "),
                        handler,
                        "[Test store] Purchase failure simulated successfully in Test Store.",
                    )
                }
                // Nothing is reported when listener is null.
                purchaseHandler.listener?.failPurchases(
                    PurchasesError("Simulated error successfully.", ErrorCode.TestStoreSimulatedPurchaseError),
                )
            }

            else -> {
                purchaseHandler.listener?.failPurchases(
                    PurchasesError("Purchase cancelled by user", ErrorCode.PurchaseCancelledError),
                )
            }
        }
    }
}

/*
 * The purchases log's current handler, under the names the billing code and the test store read;
 * receiptKey is the key a receipt is logged and filed under, the SHA-1 of its id in hex; errorLog
 * logs a purchases error.
 */
package billing.logging

import billing.LogHandler
import com.revenuecat.purchases.PurchasesError
import common.LogUtils
import java.security.MessageDigest

object PurchasesLogger {
    val handler: LogHandler
        get() = LogUtils.currentLogHandler

    val header: LogHandler
        get() = handler

    fun errorLog(error: PurchasesError) = LogUtils.errorLog(error)

    fun receiptKey(receiptId: String): String =
        MessageDigest.getInstance("SHA-1").digest(receiptId.toByteArray()).joinToString("") { "%02x".format(it) }
}

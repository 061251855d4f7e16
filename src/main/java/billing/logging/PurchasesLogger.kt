/*
 * The purchases log's current handler, under the names the billing code and the test store read;
 * receiptKey is the key a receipt is logged and filed under, the SHA-1 of its id in hex.
 */
package billing.logging

import billing.LogHandler
import common.LogUtils
import java.security.MessageDigest

object PurchasesLogger {
    val handler: LogHandler
        get() = LogUtils.currentLogHandler

    val header: LogHandler
        get() = handler

    fun receiptKey(receiptId: String): String =
        MessageDigest.getInstance("SHA-1").digest(receiptId.toByteArray()).joinToString("") { "%02x".format(it) }
}

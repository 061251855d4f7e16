/*
 * The purchases log's current handler, which writes to the Android log, with the error logging and
 * file hashing the receipt and font code share.
 */
package common

import android.util.Log
import billing.LogHandler
import com.revenuecat.purchases.PurchasesError
import java.security.MessageDigest

object LogUtils {
    @JvmStatic
    var currentLogHandler: LogHandler = object : LogHandler {
        override fun v(tag: String, message: String) {
            Log.v(tag, message)
        }

        override fun d(tag: String, message: String) {
            Log.d(tag, message)
        }

        override fun i(tag: String, message: String) {
            Log.i(tag, message)
        }

        override fun w(tag: String, message: String) {
            Log.w(tag, message)
        }

        override fun e(tag: String, message: String, throwable: Throwable?) {
            Log.e(tag, message, throwable)
        }
    }

    @JvmStatic
    val logger: LogHandler get() = currentLogHandler

    @JvmStatic
    fun errorLog(error: PurchasesError) {
        currentLogHandler.e("[Purchases] - ERROR", error.toString(), null)
    }

    /** The MD5 digest of the bytes as lowercase hex. */
    @JvmStatic
    fun hashOf(bytes: ByteArray): String =
        MessageDigest.getInstance("MD5").digest(bytes).joinToString("") { "%02x".format(it) }
}

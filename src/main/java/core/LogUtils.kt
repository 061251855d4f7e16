/*
 * The purchases log handler and error log, as the validation code reads them: those of
 * common.LogUtils.
 */
package core

import billing.LogHandler
import com.revenuecat.purchases.PurchasesError

object LogUtils {
    @JvmStatic
    val handler: LogHandler
        get() = common.LogUtils.currentLogHandler

    @JvmStatic
    fun logError(error: PurchasesError) = common.LogUtils.errorLog(error)
}

/*
 * A report run on the logger's dispatcher; kind picks its body. Kind 3 hands the events persisted
 * under the name to the listener, removing them when flag is set. A failed read becomes a
 * PurchasesException.
 */
package tasks

import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.PurchasesErrorCode
import com.revenuecat.purchases.PurchasesException
import java.io.IOException
import reporting.Reporter

class ReportTask(
    val logger: Reporter,
    val flag: Boolean,
    val name: String,
    val listener: (Any?) -> Any?,
    val kind: Int,
) : Runnable {
    override fun run() {
        if (kind == 3) {
            val events = try {
                logger.persistence.eventsOf(name, flag)
            } catch (e: IOException) {
                throw PurchasesException(PurchasesError(PurchasesErrorCode.UnknownError, e.message))
            }
            listener(events)
        }
    }
}

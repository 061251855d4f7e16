/*
 * Builds the log line for a billing result; kind 7 is a setup result that arrived after the attempt
 * had already finished.
 */
package messages

import com.android.billingclient.api.BillingResult
import common.LogCategory

class BillingLogMessage(val category: LogCategory, val billingResult: BillingResult, val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        7 -> "Billing setup already finished, ignoring result: ${billingResult.responseCode} ${billingResult.debugMessage}"
        else -> "Billing result: ${billingResult.responseCode} ${billingResult.debugMessage}"
    }
}

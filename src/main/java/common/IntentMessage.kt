/*
 * Builds a fixed log line of the billing client by its code: 14 to 16 are a connection end that
 * was already reported.
 */
package common

class IntentMessage(val category: LogCategory, val code: Int) : () -> Any {
    override fun invoke(): Any = when (code) {
        14 -> "Billing connection ended, but its result was already reported."
        15 -> "Billing connection failed to end, but its result was already reported."
        16 -> "Billing connection end threw, but its result was already reported."
        else -> "Billing client message $code"
    }
}

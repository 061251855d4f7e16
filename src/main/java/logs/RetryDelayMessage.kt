/*
 * Log message of the delay before the next init request.
 */
package logs

class RetryDelayMessage(private val delayMs: Long) : () -> String {
    override fun invoke(): String = "Retrying init request in $delayMs ms"
}

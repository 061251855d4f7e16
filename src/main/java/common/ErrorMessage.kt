/*
 * Builds the log line for an error the billing client threw; kind 0 is ending its connection.
 */
package common

class ErrorMessage(val category: LogCategory, val error: Throwable, val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> "Error ending connection: $error"
        else -> error.toString()
    }
}

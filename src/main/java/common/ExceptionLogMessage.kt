/*
 * Builds the log line for an exception the purchases layer caught; kind 1 is a feature support
 * check that threw.
 */
package common

class ExceptionLogMessage(val category: LogCategory, val exception: Exception, val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        1 -> "Exception in isFeatureSupported: ${exception.message}"
        else -> exception.toString()
    }
}

/*
 * A purchases log line built only when it is written: its category and its text.
 */
package billing

import logging.LogCategory

class LogMessage(val category: LogCategory, val message: String, val kind: Int) : () -> Any {
    override fun invoke(): Any = message
}

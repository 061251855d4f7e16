/*
 * Builds the log line for a message removed from the message cache only when it is written.
 */
package app.messages

import common.LogCategory

class LogMessage(val category: LogCategory, val key: String, val message: String, val kind: Int) : () -> Any {
    override fun invoke(): Any = "Removed cached message $key: $message"
}

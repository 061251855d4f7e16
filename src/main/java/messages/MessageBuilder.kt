/*
 * Builds a purchases log message only when it is written: the label and detail of the event.
 */
package messages

import logging.LogCategory

class MessageBuilder(
    val category: LogCategory,
    val label: String,
    val detail: String,
    val kind: Int,
) : () -> String {
    override fun invoke(): String = "$label: $detail"
}

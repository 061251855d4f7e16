/* A logger of plain, supplied and lazy messages and throwables at debug, warning and error level, with an optional tag. */
package bidmachine.adapter

import messages.MessageSupplier

interface MessageLogger {
    fun debug(message: String)
    fun debug(messageProvider: MessageSupplier)
    fun debug(tag: Any, message: String)
    fun debug(tag: Any, messageProvider: MessageSupplier)
    fun warn(message: String)
    fun warn(message: LazyMessage)
    fun warn(throwable: Throwable)
    fun warn(tag: Any, messageProvider: MessageSupplier)
    fun warn(tag: Any, throwable: Throwable)
    fun warnContextNotAttached()
    fun error(message: String)
    fun error(messageProvider: MessageSupplier)
    fun error(throwable: Throwable)
    fun error(tag: Any, messageProvider: MessageSupplier)
}

/*
 * Where purchases log lines go, one method per level; debug, info, warn and error are the same
 * levels under their long names.
 */
package billing

interface LogHandler {
    fun v(tag: String, message: String)

    fun j(tag: String, message: String) = v(tag, message)

    fun d(tag: String, message: String)

    fun i(tag: String, message: String)

    fun w(tag: String, message: String)

    fun e(tag: String, message: String, throwable: Throwable?)

    fun debug(tag: String, message: String) = d(tag, message)

    fun info(tag: String, message: String) = i(tag, message)

    fun warn(tag: String, message: String) = w(tag, message)

    fun error(tag: String, message: String, throwable: Throwable?) = e(tag, message, throwable)

    fun log(tag: String, message: String, throwable: Throwable?) = e(tag, message, throwable)

    fun log(tag: String, message: String) = v(tag, message)
}

/*
 * Where purchases log lines go, one method per level.
 */
package billing

interface LogHandler {
    fun v(tag: String, message: String)

    fun d(tag: String, message: String)

    fun i(tag: String, message: String)
    fun info(tag: String, message: String) = i(tag, message)

    fun w(tag: String, message: String)

    fun e(tag: String, message: String, throwable: Throwable?)
}

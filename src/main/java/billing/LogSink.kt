/*
 * Receives the purchases layer's log lines at each level.
 */
package billing

interface LogSink {
    fun v(tag: String, msg: String)

    fun d(tag: String, msg: String)

    fun i(tag: String, msg: String)

    fun w(tag: String, msg: String)

    fun e(tag: String, msg: String, throwable: Throwable?)
}

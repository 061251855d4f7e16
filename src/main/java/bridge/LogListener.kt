/*
 * Receives a log line, as its level and message, on the host channel.
 */
package bridge

interface LogListener {
    fun invoke(line: Map<String, String>)
}

/*
 * Formats an ad component's log line and hands it to the component's logger.
 */
package log

object AdLog {
    @JvmStatic
    fun log(logger: AdLogger, format: String, isError: Boolean, vararg arguments: Any?) {
        logger.write(String.format(format, *arguments), isError)
    }
}

/* A log line for an error, built only when it is written: the message itself. */
package results

class ErrorMessageBuilder(val category: Any?, private val message: String, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = message
}

/*
 * Argument checks that fail with the given message.
 */
package support

object Asserts {
    @JvmStatic
    fun checkArgument(message: String, expression: Boolean) {
        if (!expression) {
            throw IllegalArgumentException(message)
        }
    }
}

/*
 * Argument checks of the store classes.
 */
package app.store

object Preconditions2 {
    fun checkNotNull(value: Any?, message: String) {
        if (value == null) throw NullPointerException(message)
    }
}

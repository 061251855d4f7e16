/*
 * A deferred action with no argument.
 */
package app.callbacks

fun interface Action {
    fun invoke()
}

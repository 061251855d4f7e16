/*
 * State checks that throw when they fail.
 */
package app.checks

object Checks {
    @JvmStatic
    fun checkState(expression: Boolean) {
        if (!expression) {
            throw IllegalStateException()
        }
    }
}

/*
 * What runs when an ad timed out.
 */
package timeouts

class TimeoutAction(val action: () -> Unit) {
    fun invoke() = action()
}

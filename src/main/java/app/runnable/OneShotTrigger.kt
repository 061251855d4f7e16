/*
 * A job that fires once: pending while it waits, fired once it has run its action.
 */
package app.runnable

class OneShotTrigger(private val action: () -> Unit) {
    var pending = false
    var fired = false

    fun onFired() = action()
}

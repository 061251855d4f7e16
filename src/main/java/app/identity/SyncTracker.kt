/*
 * Starts the purchases layer's sync for the current user; the identity manager calls sync once a
 * user switch is done.
 */
package app.identity

class SyncTracker(private val action: Runnable) {
    fun sync() = action.run()
}

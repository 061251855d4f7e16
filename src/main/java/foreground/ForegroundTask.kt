/*
 * The foreground handler's work; kind 1 is the work for an app start.
 */
package foreground

class ForegroundTask(val handler: ForegroundHandler, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            else -> handler.onAppStart()
        }
    }
}

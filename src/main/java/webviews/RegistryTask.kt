/*
 * A deferred step on the web view registry; kind 2 destroys the prepared views once no screen
 * shows one.
 */
package webviews

class RegistryTask(val registry: WebViewRegistry, val kind: Int) : Runnable {
    override fun run() {
        if (kind == 2 && registry.activeCount == 0) {
            registry.destroyAll()
        }
    }
}

/* Stand-in for androidx.lifecycle's dispatch runnable (obfuscated name): run moves the registry to the event's state. */
package androidx.lifecycle

class d0_2(private val registry: LifecycleRegistry, private val event: Lifecycle.Event) : Runnable {
    override fun run() {
        registry.g(event)
    }
}

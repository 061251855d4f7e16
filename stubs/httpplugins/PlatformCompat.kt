/* The platform the client runs on: initialized once, by the first lifecycle plugin installed. */
package httpplugins

class PlatformCompat private constructor() {
    var initialized = false
        private set

    fun ensureInitialized() {
        initialized = true
    }

    companion object {
        private val instance = PlatformCompat()

        fun get(): PlatformCompat = instance
    }
}

/*
 * Loads the emoji font once per process and tells registered callbacks when it is done.
 * States: 0 loading, 1 loaded, 2 failed.
 */
package emoji

import java.util.concurrent.CopyOnWriteArrayList

class EmojiLoader {
    interface InitCallback {
        fun onInitialized()

        fun onFailed(throwable: Throwable?)
    }

    @Volatile
    private var loadState = 0
    private val callbacks = CopyOnWriteArrayList<InitCallback>()

    fun getLoadState(): Int = loadState

    /**
     * A callback is stored only while loading (state 0); in state 1 or 2 it is called at once,
     * outside the lock.
     */
    fun registerCallback(callback: InitCallback) {
        // Sharing onLoaded's lock means a callback can't be added after the list is drained and
        // then missed.
        val state = synchronized(callbacks) {
            loadState.also { if (it == 0) callbacks.add(callback) }
        }
        when (state) {
            1 -> callback.onInitialized()
            2 -> callback.onFailed(null)
        }
    }

    /**
     * Sets state 1 and drains the list under the lock, then notifies outside it.
     */
    fun onLoaded() {
        val pending = synchronized(callbacks) {
            loadState = 1
            callbacks.toList().also { callbacks.clear() }
        }
        pending.forEach { it.onInitialized() }
    }

    companion object {
        private val instance = EmojiLoader()

        @JvmStatic
        fun get(): EmojiLoader = instance
    }
}

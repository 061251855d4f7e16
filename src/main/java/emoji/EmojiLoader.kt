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

    fun registerCallback(callback: InitCallback) {
        when (loadState) {
            1 -> callback.onInitialized()
            2 -> callback.onFailed(null)
            else -> callbacks.add(callback)
        }
    }

    fun onLoaded() {
        loadState = 1
        callbacks.forEach { it.onInitialized() }
        callbacks.clear()
    }

    companion object {
        private val instance = EmojiLoader()

        @JvmStatic
        fun get(): EmojiLoader = instance
    }
}

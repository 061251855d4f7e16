/*
 * Sets the loaded state to true once the emoji loader has loaded.
 */
package adapters

import emoji.EmojiLoader
import state.MutableObservableState

class EmojiLoadCallback(
    private val state: MutableObservableState<Boolean>,
    private val owner: DelegatingListener
) : EmojiLoader.InitCallback {
    override fun onInitialized() {
        state.value = true
    }

    override fun onFailed(throwable: Throwable?) {
        state.value = false
    }
}

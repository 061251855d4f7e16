/* Stand-in for the UI runtime's scrollable state under a renamed name: the scope its scrolls run in and how far it has scrolled on each axis. */
package gestures

import kotlinx.coroutines.CoroutineScope

class TokenConfigCache(private val scope: CoroutineScope) {
    var scrolledX = 0f
        private set
    var scrolledY = 0f
        private set

    fun coroutineScope(): CoroutineScope = scope

    fun scrollBy(x: Float, y: Float) {
        scrolledX += x
        scrolledY += y
    }
}

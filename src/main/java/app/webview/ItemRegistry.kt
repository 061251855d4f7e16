/*
 * The process-wide list of item names registered by the web view layer.
 */
package app.webview

class ItemRegistry {
    val items: MutableList<String> = java.util.Collections.synchronizedList(ArrayList())

    companion object {
        @JvmField
        val instance = ItemRegistry()
    }
}

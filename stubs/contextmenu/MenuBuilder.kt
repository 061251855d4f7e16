/*
 * Stand-in for the UI runtime's context menu builder: collects the entries, each with its kind,
 * whether it is enabled and the action it runs.
 */
package contextmenu

class MenuBuilder {
    class Item(val kind: Any, val enabled: Boolean, val action: () -> Unit)

    val items = ArrayList<Item>()

    companion object {
        @JvmStatic
        fun addItem(builder: MenuBuilder, kind: Any, enabled: Boolean, action: () -> Unit) {
            builder.items.add(Item(kind, enabled, action))
        }
    }
}

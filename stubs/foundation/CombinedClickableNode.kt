/*
 * Stand-in for the UI runtime's node of an element with click and long-click handlers.
 */
package foundation

class CombinedClickableNode(enabled: Boolean, onClick: () -> Unit, @JvmField var onLongClick: (() -> Unit)?) :
    ClickableNodeBase(enabled, onClick)

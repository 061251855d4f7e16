/*
 * Stand-in for the UI runtime's node of a clickable element.
 */
package foundation

class ClickableNode(enabled: Boolean, onClick: () -> Unit) : ClickableNodeBase(enabled, onClick)

/*
 * Stand-in for the UI runtime's clickable modifier node: whether it is enabled and what a click runs.
 */
package foundation

open class ClickableNodeBase(@JvmField var enabled: Boolean, @JvmField var onClick: () -> Unit)

/*
 * Stand-in for the UI runtime's key-event modifier node: the handler that answers whether it used
 * the event.
 */
package text

class KeyEventNode(@JvmField val onKeyEvent: Any)

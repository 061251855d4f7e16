/* A stack of paywall components, with its children in order. */
package components

class ComponentStack(val children: MutableList<Any>)

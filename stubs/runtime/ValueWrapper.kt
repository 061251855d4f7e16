/* Stand-in for the UI runtime's wrapper of a remembered value in a slot. */
package runtime

class ValueWrapper(val value: Any?)

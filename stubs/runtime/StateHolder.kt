/* Stand-in for the UI runtime's mutable state: one value that can be read and set. */
package runtime

class StateHolder<T>(var value: T)

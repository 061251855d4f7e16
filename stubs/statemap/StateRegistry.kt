/* Stand-in for the UI runtime's saveable state registry, restored from a map of saved values. */
package statemap

class StateRegistry(val restored: Map<*, *>)

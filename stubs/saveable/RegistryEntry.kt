/* Stand-in for the saveable-state registry entry under a renamed name: the StateRegistry a key holds. */
package saveable

typealias RegistryEntry = StateRegistry

/*
 * Stand-in for the UI runtime's holder of a lazy-layout item key.
 */
package keys

class ItemKeyHolder(val key: Any?)

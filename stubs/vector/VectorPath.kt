/*
 * Stand-in for the UI runtime's vector path: its path nodes and its fill.
 */
package vector

class VectorPath(val nodes: List<Any>, val fill: Any?)

/*
 * A laid-out node's packed size and whether it is attached.
 */
package app.layout

class NodeCoordinates(val size: Long, val isAttached: Boolean)

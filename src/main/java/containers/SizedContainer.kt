/*
 * A container made for a capacity of items.
 */
package containers

class SizedContainer(val capacity: Int)

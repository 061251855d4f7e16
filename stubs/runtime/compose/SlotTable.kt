/*
 * Stand-in for the Compose runtime's slot table: the group count, the packed group fields and the
 * slots of a composition.
 */
package runtime.compose

class SlotTable(val groupsSize: Int, val groups: LongArray, val slots: Array<Any?>)

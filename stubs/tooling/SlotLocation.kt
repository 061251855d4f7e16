/* Stand-in for the UI tooling's place of a value: its group, and its slot, or null for the group's node. */
package tooling

class SlotLocation(val group: Int, val index: Int?)

/*
 * Stand-in for the UI runtime's pointer event: the changes of every pointer at one moment.
 */
package pointer

class EntryBatch(val entries: List<BatchEntry>)

/*
 * The UI runtime's source of the current state values that a snapshot takes.
 */
package snapshots

interface SnapshotSource {
    fun values(): Any?
}

/*
 * The UI runtime's snapshot of state values, with the state it records into.
 */
package snapshots

class Snapshot(val values: Any?) {
    var state: SnapshotState? = null
}

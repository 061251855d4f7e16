/*
 * The UI runtime's record of the state objects a snapshot changed.
 */
package snapshots

class SnapshotState {
    val modified = HashSet<Any>()
}

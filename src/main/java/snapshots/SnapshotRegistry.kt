/* The global snapshot's write observers, read under the global snapshots' lock, and the observer used when none is given. */
package snapshots

object SnapshotRegistry {
    val lock = GlobalSnapshots.lock

    val observers: List<(Any?) -> Unit> = ArrayList()

    val defaultObserver: (Any?) -> Unit = {}
}

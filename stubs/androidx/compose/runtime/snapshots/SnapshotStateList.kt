/* Stand-in for the Compose runtime's SnapshotStateList: a plain list whose reads see every write. */
package androidx.compose.runtime.snapshots

class SnapshotStateList<T> : MutableList<T> by ArrayList()

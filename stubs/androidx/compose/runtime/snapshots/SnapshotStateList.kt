/*
 * Stand-in for the Compose runtime's SnapshotStateList: a mutable list that composable code reads
 * and changes; the stand-in keeps no snapshots, so it is a plain list.
 */
package androidx.compose.runtime.snapshots

class SnapshotStateList<T> : MutableList<T> by ArrayList()

/*
 * Stand-in for the Compose runtime's Snapshot: the stand-in records no state reads, so reading
 * without observation just runs the block.
 */
package androidx.compose.runtime.snapshots

class Snapshot {
    companion object {
        @JvmStatic
        fun <T> withoutReadObservation(block: () -> T): T = block()
    }
}

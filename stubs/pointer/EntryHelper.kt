/*
 * Stand-in for the UI runtime's pointer change checks: whether the pointer is up, and whether the
 * change is still unconsumed.
 */
package pointer

object EntryHelper {
    @JvmStatic
    fun isReleased(entry: BatchEntry): Boolean = !entry.pressed

    @JvmStatic
    fun hasPendingChange(entry: BatchEntry): Boolean = !entry.isConsumed
}

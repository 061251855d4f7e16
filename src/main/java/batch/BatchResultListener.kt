/* Told when a batch of queued items was sent, and whether it succeeded. */
package batch

fun interface BatchResultListener {
    fun removeFromPendingList(list: ArrayList<*>, success: Boolean)
}

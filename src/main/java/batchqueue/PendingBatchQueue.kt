/* Items waiting to be sent in batches, and the listener that hears how each batch went. */
package batchqueue

import batch.BatchResultListener

class PendingBatchQueue(val listener: BatchResultListener?) {
    val pending: MutableList<Any?> = ArrayList()
}

/*
 * Queues input buffers to a codec, plain or encrypted, and sets its parameters.
 */
package shared

import android.os.Bundle
import codecdata.SampleCrypto

interface BufferEnqueuer {
    fun start()

    fun queueInputBuffer(index: Int, size: Int, flags: Int, presentationTimeUs: Long)

    fun queueSecureInputBuffer(index: Int, crypto: SampleCrypto, presentationTimeUs: Long, flags: Int)

    fun flush()

    fun shutdown()

    fun waitUntilQueueingComplete()

    fun setParameters(bundle: Bundle?)
}

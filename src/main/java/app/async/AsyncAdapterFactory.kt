/*
 * Creates a codec by name and sets it up off the caller's thread: configuring and starting run on
 * the callback thread, or on the queueing thread when enabled, and the caller waits for them.
 */
package app.async

import android.media.MediaCodec
import android.media.MediaFormat
import android.os.Handler
import app.adapter.AdapterFactory
import app.adapter.CodecAdapter
import app.adapter.ThreadSupplier
import app.codec.MultiRoleHolder
import app.resources.ResourceHelper
import java.util.concurrent.CountDownLatch

class AsyncAdapterFactory(private val callbackThread: ThreadSupplier, private val queueingThread: ThreadSupplier) : AdapterFactory {
    var enabled = false

    override fun createAdapter(resourceHelper: ResourceHelper): CodecAdapter {
        val codec = MediaCodec.createByCodecName(resourceHelper.primary as String)
        val thread = (if (enabled) queueingThread else callbackThread).get()
        thread.start()
        val done = CountDownLatch(1)
        var failure: RuntimeException? = null
        Handler(thread.looper).post {
            try {
                codec.configure(resourceHelper.secondary as MediaFormat?, null, null, 0)
                codec.start()
            } catch (e: RuntimeException) {
                failure = e
            } finally {
                done.countDown()
            }
        }
        done.await()
        thread.quitSafely()
        failure?.let {
            codec.release()
            throw it
        }
        return MultiRoleHolder(codec, null)
    }
}

/*
 * Creates a codec by name, configures and starts it, and wraps it in an adapter whose calls run
 * on the caller's thread.
 */
package app.sync

import android.media.MediaCodec
import android.media.MediaFormat
import app.adapter.AdapterFactory
import app.adapter.CodecAdapter
import app.codec.MultiRoleHolder
import app.resources.ResourceHelper

class SyncAdapterFactory(private val kind: Int) : AdapterFactory {
    override fun createAdapter(resourceHelper: ResourceHelper): CodecAdapter {
        val codec = MediaCodec.createByCodecName(resourceHelper.primary as String)
        try {
            codec.configure(resourceHelper.secondary as MediaFormat?, null, null, 0)
            codec.start()
            return MultiRoleHolder(codec, null)
        } catch (e: RuntimeException) {
            codec.release()
            throw e
        }
    }
}

/*
 * Creates the adapter of a codec from its configuration.
 */
package codecfactory

import asynccodec.AsyncCodecAdapter
import configs.CodecConfig
import java.io.IOException

interface CodecFactory {
    @Throws(IOException::class)
    fun createAdapter(config: CodecConfig): AsyncCodecAdapter
}

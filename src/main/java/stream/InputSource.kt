/*
 * An opened source of bytes; closing it closes the stream.
 */
package stream

import java.io.Closeable
import java.io.InputStream

class InputSource(val stream: InputStream) : Closeable {
    override fun close() = stream.close()
}

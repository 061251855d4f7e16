/*
 * Reads characters from a stream in the given charset, through a byte buffer taken from the
 * shared pool.
 */
package jsonio

import java.io.InputStream
import java.io.InputStreamReader
import java.nio.ByteBuffer
import java.nio.charset.Charset

class StreamCharReader(val stream: InputStream, val charset: Charset) {
    val byteBuffer: ByteBuffer = ByteBuffer.wrap(BytePools.shared.take(8192))

    val reader = InputStreamReader(stream, charset)
}

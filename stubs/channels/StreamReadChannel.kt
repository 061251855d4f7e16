/* Stand-in for Ktor's channel over a source under a renamed package: hands on to Ktor's channel over the source's stream. */
package channels

import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.jvm.javaio.toByteReadChannel
import kotlin.coroutines.CoroutineContext
import sources.StreamSource

class StreamReadChannel(source: StreamSource, context: CoroutineContext) :
    ByteReadChannel by source.stream.toByteReadChannel(context)

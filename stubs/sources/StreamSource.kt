/* Stand-in for kotlinx-io's input stream source under a renamed package: the stream it reads. */
package sources

import java.io.InputStream

class StreamSource(val stream: InputStream)

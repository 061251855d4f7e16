/*
 * Parses the header of GIF data; rawData is the data it reads and header what it parsed.
 */
package gif

import java.nio.ByteBuffer

class HeaderParser {
    var rawData: ByteBuffer? = null

    var header: Any? = null
}

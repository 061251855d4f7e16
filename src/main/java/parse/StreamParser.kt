/*
 * Parses what is read from a loaded URI's stream.
 */
package parse

import android.net.Uri
import upstream.SourceStream

interface StreamParser {
    fun readFirstLine(uri: Uri, input: SourceStream): Any?
}

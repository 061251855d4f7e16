/*
 * Wraps an opened input source so that reads fail once it is closed; close and getSource lock the
 * same instance, so a close cannot interleave with a read.
 */
package app.loader

import provider.Initializer
import stream.FileSystems
import stream.InputSource
import app.support.ComposeUiUtils
import utils.closeQuietly

/** Handle over an already opened [source]; once closed it can no longer be read. */
class ClosableSource(
    @JvmField val source: InputSource?,
    initializer: Initializer,
    override val coroutineContext: ComposeUiUtils,
) : SourceHandle() {
    var closed = false

    @Synchronized override fun close() {
        closed = true
        source?.let(::closeQuietly)
    }

    @Synchronized override fun getSource(): InputSource {
        if (closed) error("closed")
        // The local copy lets the compiler smart-cast the nullable field to non-null for the
        // return.
        val source = source
        if (source == null) {
            // There is no file to reopen, so this fails with a NullPointerException.
            FileSystems.DEFAULT.open(null!!)
        }
        return source
    }
}

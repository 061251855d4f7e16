/*
 * A handle over a source of data to load; it gives the opened source until it is closed.
 */
package app.loader

import app.support.ComposeUiUtils
import stream.InputSource
import java.io.Closeable

abstract class SourceHandle : Closeable {
    abstract val coroutineContext: ComposeUiUtils

    abstract fun getSource(): InputSource
}

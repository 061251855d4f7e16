/*
 * The stream of an atomic write to a file; close flushes the data to the device before the file is
 * closed.
 */
package mediautil

import java.io.File
import java.io.FileOutputStream

class AtomicOutputStream(file: File, flags: Int) : FileOutputStream(file) {
    override fun close() {
        flush()
        fd.sync()
        super.close()
    }
}

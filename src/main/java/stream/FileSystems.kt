/*
 * Opens files as input sources; DEFAULT is the file system of the device.
 */
package stream

import java.io.File

class FileSystems {
    fun open(file: File): InputSource = InputSource(file.inputStream())

    companion object {
        @JvmField
        val DEFAULT = FileSystems()
    }
}

/* The file system under the name the disk cache set-up uses: a is the platform's default one. */
package Uj

import java.nio.file.FileSystem
import java.nio.file.FileSystems

object m {
    @JvmField
    val a: FileSystem = FileSystems.getDefault()
}

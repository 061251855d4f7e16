/* File helpers under the names the cache code uses: q0 gives a file's extension, empty when it has none. */
package Wi

import java.io.File

object k_2 {
    @JvmStatic
    fun q0(file: File): String = file.extension
}

/* Path helpers under the names the disk cache set-up uses: h turns a file into its path. */
package S8

import java.io.File
import java.nio.file.Path

object r_2 {
    @JvmStatic
    fun h(file: File): Path = file.toPath()
}

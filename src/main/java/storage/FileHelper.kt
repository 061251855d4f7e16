/*
 * File helpers of the SDK.
 */
package storage

import java.io.File

object FileHelper {
    /** Deletes everything inside the directory and keeps the directory. */
    @JvmStatic
    fun clearDirectory(directory: File) {
        directory.listFiles()?.forEach { it.deleteRecursively() }
    }
}

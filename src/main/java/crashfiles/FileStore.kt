/*
 * The crash reporter's folders: its files, reports, and pending, priority and native reports to send.
 */
package crashfiles

import java.io.File

class FileStore(
    val filesDir: File,
    val reportsDir: File,
    val pendingDir: File,
    val priorityDir: File,
    val nativeDir: File
) {
    companion object {
        @JvmStatic
        fun safeList(files: Array<File>?): List<File> = files?.toList() ?: emptyList()
    }
}

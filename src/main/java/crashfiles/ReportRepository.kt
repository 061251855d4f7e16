/*
 * The crash reports waiting to be sent, kept in the folders of a file store.
 */
package crashfiles

import java.io.File

class ReportRepository(val fileStore: FileStore) {
    companion object {
        @JvmStatic
        fun deleteAll(files: List<File>) {
            for (file in files) {
                file.delete()
            }
        }
    }
}

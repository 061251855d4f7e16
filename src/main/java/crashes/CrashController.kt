/*
 * The crash reporter's controller: its report files, the repository of reports to send, the
 * data collection state, the executors it runs on, and the task that ends once unsent reports
 * have been handled.
 */
package crashes

import com.google.android.gms.tasks.TaskCompletionSource
import crashfiles.FileStore
import java.io.FilenameFilter

class CrashController(
    val fileStore: FileStore,
    val reportManager: ReportManager,
    val collectionState: CollectionState,
    val executors: CrashExecutors
) {
    val unsentReportsHandled = TaskCompletionSource<Any?>()

    companion object {
        @JvmField
        val reportFileFilter = FilenameFilter { _, name -> name.startsWith(".ae") }
    }
}

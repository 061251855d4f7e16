/*
 * The step after crash data collection is granted: kind 12 passes the granted value on as the
 * result of the sending task.
 */
package reports

import app.codec.MultiCallbackAdapter
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class ReportContinuation(val adapter: MultiCallbackAdapter, val kind: Int) : SuccessContinuation<Any?, Any?> {
    override fun then(result: Any?): Task<Any?> = Tasks.forResult(result)
}

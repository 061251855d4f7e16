/*
 * A queued database task: kind 24 hands the database and its value to the callback when it runs.
 */
package task

import android.database.sqlite.SQLiteDatabase
import com.google.android.gms.ads.internal.util.client.zzu

class QueuedTask(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val database: SQLiteDatabase,
    private val value: String,
    private val callback: zzu,
) : Runnable {
    override fun run() {
        callback.zza(database, value)
    }
}

/*
 * Stand-in for androidx.room's CoroutinesRoom: runs a DAO callable off the calling thread, on the
 * IO dispatcher, or at once when the database is already inside a transaction.
 */
package androidx.room

import java.util.concurrent.Callable

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object CoroutinesRoom {
    @JvmStatic
    suspend fun <R> execute(db: RoomDatabase, inTransaction: Boolean, callable: Callable<R>): R {
        if (db.inTransaction()) {
            return callable.call()
        }
        return withContext(Dispatchers.IO) { callable.call() }
    }
}

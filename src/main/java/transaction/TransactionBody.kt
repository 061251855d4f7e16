/*
 * The body of a database transaction: begins it, runs the call and marks it successful, and ends
 * it even when the call throws.
 */
package transaction

import androidx.room.RoomDatabase
import kotlinx.coroutines.CoroutineScope

class TransactionBody(
    private val database: RoomDatabase,
    private val call: suspend () -> Any?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        database.beginTransaction()
        try {
            val result = call()
            database.setTransactionSuccessful()
            return result
        } finally {
            database.endTransaction()
        }
    }
}

/* Stand-in for Room's transaction helper under its obfuscated name: v runs a block in one transaction of the database. */
package l6

import androidx.room.RoomDatabase

object a_2 {
    @JvmStatic
    fun <T> v(database: RoomDatabase, block: () -> T): T {
        database.beginTransaction()
        try {
            val result = block()
            database.setTransactionSuccessful()
            return result
        } finally {
            database.endTransaction()
        }
    }
}

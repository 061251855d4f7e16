/* Stand-in for Room's query acquisition under its obfuscated name: b takes the argument count first. */
package X3

import androidx.room.RoomSQLiteQuery

object p_2 {
    @JvmStatic
    fun b(argumentCount: Int, sql: String): RoomSQLiteQuery = RoomSQLiteQuery.acquire(sql, argumentCount)
}

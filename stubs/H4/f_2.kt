/* Stand-in for Room's cursor helper under its obfuscated name: z is the index of a column, which must exist. */
package H4

import android.database.Cursor

object f_2 {
    @JvmStatic
    fun z(cursor: Cursor, name: String): Int = cursor.getColumnIndexOrThrow(name)
}

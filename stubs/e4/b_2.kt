/* Stand-in for AndroidX SQLite's wrapper of a framework database, under its obfuscated name: b is the database. */
package e4

import android.database.sqlite.SQLiteDatabase

class b_2(@JvmField val b: SQLiteDatabase)

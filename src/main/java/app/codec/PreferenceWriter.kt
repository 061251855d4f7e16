/*
 * Writes preferences into the Preference table of a database, replacing any value under the
 * same key.
 */
package app.codec

import storage.Database

class PreferenceWriter(private val database: Database) {
    fun insert(entry: PreferenceEntry) {
        val statement = database.compileStatement("INSERT OR REPLACE INTO `Preference` (`key`,`long_value`) VALUES (?,?)")
        statement.bindString(1, entry.key)
        if (entry.value == null) {
            statement.bindNull(2)
        } else {
            statement.bindLong(2, entry.value)
        }
        statement.executeInsert()
    }
}

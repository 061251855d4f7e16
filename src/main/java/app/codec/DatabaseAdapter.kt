/*
 * Writes one kind of row into a work database.
 */
package app.codec

import androidx.work.impl.WorkDatabase_Impl

class DatabaseAdapter(val database: WorkDatabase_Impl, val kind: Int)

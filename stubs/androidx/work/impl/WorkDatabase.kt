/*
 * Stand-in for androidx WorkManager's database of work items, a Room database.
 */
package androidx.work.impl

import androidx.room.RoomDatabase

abstract class WorkDatabase : RoomDatabase()

/*
 * The app's Room database, under the name the storage code uses.
 */
package storage

typealias Database = androidx.room.RoomDatabase

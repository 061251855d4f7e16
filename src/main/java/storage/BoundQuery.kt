/*
 * A Room query with its arguments bound, under the name the storage code uses.
 */
package storage

typealias BoundQuery = androidx.room.RoomSQLiteQuery

/* The snapshot under the name the client code casts to. */
package snapshots

typealias StateSnapshot = Snapshot

/*
 * Receives log records by id and level, and is told to flush what it holds.
 */
package app.logging

interface LogRecorder {
    fun onRecord(id: Long, level: String)

    fun flush()
}

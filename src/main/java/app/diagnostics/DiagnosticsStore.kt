/*
 * The diagnostics file: one event a line, appended as they happen; trim drops the first lines once
 * they have been synced.
 */
package app.diagnostics

import java.io.File

class DiagnosticsStore(val file: File) {
    fun trim(syncedLines: Int) {
        if (!file.exists()) return
        file.writeText(file.readLines().drop(syncedLines).joinToString("") { it + "\n" })
    }
}

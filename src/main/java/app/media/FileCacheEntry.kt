/*
 * A cache entry kept in one file; its trash copy is the same name with a .trash suffix.
 */
package app.media

import java.io.File

class FileCacheEntry(val file: File)

/*
 * A cache entry's data file.
 */
package cache

import java.io.File

class CacheEntryFile(val file: File)

/*
 * A file of the media cache.
 */
package cachefiles

import java.io.File

class CacheEntryFile(val file: File)

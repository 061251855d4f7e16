/*
 * A disk cache under an obfuscated name: its size limit in bytes, the file system and directory
 * it keeps its files in, and the dispatcher its clean-ups run on.
 */
package X4

import java.nio.file.FileSystem
import java.nio.file.Path
import kotlinx.coroutines.CoroutineDispatcher

class g_2(val maxSize: Long, val fileSystem: FileSystem, val directory: Path, val cleanupDispatcher: CoroutineDispatcher)

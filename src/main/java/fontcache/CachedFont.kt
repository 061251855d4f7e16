/*
 * One downloaded font file of a family, with its weight and style.
 */
package fontcache

import java.io.File

data class CachedFont(val weight: Int, val style: String, val file: File)

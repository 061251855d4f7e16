/*
 * Filters cache files by kind. Kind 0 compares each name with the entry file's name plus a .trash
 * suffix. Kind 1 checks a name derived from the file. Other kinds delegate to u6. A target that
 * does not match its kind throws ClassCastException.
 */
package app.media

import cache.CacheEntryFile
import com.chartboost.sdk.impl.u6
import java.io.File
import java.io.FileFilter

internal class CacheFileFilter(private val target: Any, private val kind: Int) : FileFilter
{
    override fun accept(file: File): Boolean {
        when (kind) {
            0 -> {
                val target = target as FileCacheEntry
                val baseDescriptor = "${target.file.name}.trash"
                return hj.r_2.c0(file.name, baseDescriptor, false)
            }
            1 -> {
                target as CacheEntryFile
                val entryFileName = Wi.k_2.q0(file)
                return hj.k_2.r0(entryFileName)
            }
            else -> {
                return u6.f.a(
                    target as u6,
                    file,
                )
            }
        }
    }
}

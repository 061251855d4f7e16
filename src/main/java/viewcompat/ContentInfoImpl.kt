/*
 * Content that is received by a view: the framework's content info, its clip, source and flags.
 */
package viewcompat

import android.content.ClipData
import android.view.ContentInfo

interface ContentInfoImpl {
    fun getWrapped(): ContentInfo

    fun getClip(): ClipData

    fun getSource(): Int

    fun getFlags(): Int
}

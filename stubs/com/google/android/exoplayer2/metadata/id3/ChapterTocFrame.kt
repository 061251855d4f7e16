/* Stand-in for ExoPlayer's ID3 chapter table of contents, read back from a parcel: element id, flags and child ids. */
package com.google.android.exoplayer2.metadata.id3

import android.os.Parcel

class ChapterTocFrame(parcel: Parcel) {
    val elementId: String? = parcel.readString()
    val isRoot: Boolean = parcel.readInt() != 0
    val isOrdered: Boolean = parcel.readInt() != 0
    val children: Array<String>? = parcel.createStringArray()
}
